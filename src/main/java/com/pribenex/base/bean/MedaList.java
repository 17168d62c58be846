package com.pribenex.base.bean;

import java.util.List;

/**
 * One group of medals on the my-medals page.
 */
public class MedaList {
    private String name;
    private List<MedalDTO> medal;

    public String getName() {
        return name;
    }

    public List<MedalDTO> getMedal() {
        return medal;
    }
}
