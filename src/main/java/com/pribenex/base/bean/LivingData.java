package com.pribenex.base.bean;

import java.util.List;

public class LivingData {
    private DataDTO data;
    private String total;

    public DataDTO getData() {
        return data;
    }

    public String getTotal() {
        return total;
    }

    public static class DataDTO {
        private List<LivingDTO> living;
        private List<LivingDTO> notLiving;

        public List<LivingDTO> getLiving() {
            return living;
        }

        public List<LivingDTO> getNotLiving() {
            return notLiving;
        }
    }
}
