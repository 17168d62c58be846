package com.pribenex.base.bean;

/**
 * A company the user belongs to; hash is the session token for that company.
 */
public class CompanyListBean {
    private int id;
    private int corp_id;
    private String hash;
    private CorpBean corp;

    public int getId() {
        return id;
    }

    public int getCorp_id() {
        return corp_id;
    }

    public String getHash() {
        return hash;
    }

    public CorpBean getCorp() {
        return corp;
    }

    public static class CorpBean {
        private String name;
        private ConfigBean config;

        public String getName() {
            return name;
        }

        public ConfigBean getConfig() {
            return config;
        }

        /**
         * The company's display name and logo.
         */
        public static class ConfigBean {
            private String name;
            private String logo2;

            public String getName() {
                return name;
            }

            public String getLogo2() {
                return logo2;
            }
        }
    }
}
