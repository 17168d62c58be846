/*
 * Holds the path strings for fragment pages, one nested class per feature, each joining a private
 * prefix with a suffix in the same way as the activity paths. The nested class names do not always
 * match the prefixes: Work uses "/course" and ShuangQiang uses "/sq".
 */
package com.pribenex.base.router;

/**
 * @Description: Fragment 页面跳转路径
 */
public class RouterFragmentPath {


    /**
     * Home 模块 (首页界面)
     */
    public static class Home {
        private static final String HOME = "/home";
        /**
         * 首页
         */
        public static final String PAGER_HOME = HOME + "/Home";
        /**
         * 首页搜索页面
         */
        public static final String PAGER_HOME_SEARCH = HOME + "/Home/search";

    }

    /**
     * Course 模块 (技能课模块)
     */
    public static class Work {
        /**
         * Both course paths live under "/course": "/course/course" and "/course/mt/course".
         */
        private static final String COURSE = "/course";
        /**
         * 课程
         */
        public static final String PAGER_COURSE = COURSE + "/course";
        /**
         * 高校
         */
        public static final String PAGER_MTCOURSE = COURSE + "/mt/course";
    }

    /**
     * Emba 模块 (EMBA页面)
     */
    public static class Emba {
        private static final String EMBA = "/emba";
        /**
         * EMBA页面
         */
        public static final String PAGER_EMBA = EMBA + "/emba";
        /**
         * EMBA发现页面
         */
        public static final String PAGER_DISCOVER = EMBA + "/discover";
    }

    /**
     * SQ 模块
     */
    public static class ShuangQiang {
        private static final String SQ = "/sq";
        /**
         * SQ页面
         */
        public static final String PAGER_SQ = SQ + "/shaungqiang";
    }

    /**
     * Msg (消息的模块)
     */
    public static class Msg {
        /**
         * The suffix repeats the group name, so the full path is "/msg/msg/Msg".
         */
        private static final String MSG = "/msg";
        /**
         * Msg页面
         */
        public static final String PAGER_MSG = MSG + "/msg/Msg";
    }

    /**
     * ME (我的模块)
     */
    public static class ME {
        /**
         * As in the activity EMBA group, the field ME hides the class name ME in expressions, so
         * PAGER_ME is "/me" + "/me" = "/me/me".
         */
        private static final String ME = "/me";
        /**
         * me页面
         */
        public static final String PAGER_ME = ME + "/me";
    }
}
