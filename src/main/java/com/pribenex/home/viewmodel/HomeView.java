package com.pribenex.home.viewmodel;

import com.pribenex.base.bean.MedaListWind;

import java.util.List;

/**
 * Receives the MedaListWind list for display.
 */
public interface HomeView {

    void getMedaList(List<MedaListWind> lists);

}
