package com.pribenex.base.bean;

import java.util.List;

public class ImOnlineState {
    private String actionStatus;
    private List<QueryResultDTO> queryResult;

    public String getActionStatus() {
        return actionStatus;
    }

    public List<QueryResultDTO> getQueryResult() {
        return queryResult;
    }

    public static class QueryResultDTO {
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
