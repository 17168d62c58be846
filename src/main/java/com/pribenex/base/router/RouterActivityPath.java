/*
 * Holds the navigation path strings for activity screens, grouped by feature into nested classes.
 * Each group has one private prefix, and every public path is that prefix plus a suffix, so all
 * paths in a group share their first segment; for example Main.PAGER_MAIN is "/splash" + "/Main" =
 * "/splash/Main". Every field is a static final String built only from literals and other such
 * fields, so each is a compile-time constant that Java copies into the classes that use it. A
 * changed value therefore reaches callers only once they are recompiled.
 */
package com.pribenex.base.router;

/**
 * @Description: 页面/activity 跳转路径统一管理
 */
public class RouterActivityPath {


    /**
     * Main 模块 (包括闪屏页，主界面，启动页面)
     */
    public static class Main {
        /**
         * Main's paths sit under "/splash", not "/main": even the main screen is "/splash/Main",
         * so keep this prefix when adding paths to the group.
         */
        private static final String MAIN = "/splash";
        /**
         * 闪屏页
         */
        public static final String PAGER_SPLASH = MAIN + "/Splash";
        /**
         * 主界面
         */
        public static final String PAGER_MAIN = MAIN + "/Main";
        public static final String SELECT_COMPANY = MAIN + "/company";
        public static final String PAGE_ALIYUN = MAIN + "/aliyun";

    }

    /**
     * 登录注册模块
     */
    public static class Sign {
        /**
         * Paths here nest: PAGER_LOGIN_CODE is built on PAGER_LOGIN rather than on this prefix,
         * giving "/sign/Login/Code", so changing the login suffix also moves the code-login path.
         */
        private static final String SIGN = "/sign";

        /**
         * 登录页面
         */
        public static final String PAGER_LOGIN = SIGN + "/Login";

        /**
         * 二维码登录
         */
        public static final String PAGER_LOGIN_CODE = PAGER_LOGIN + "/Code";
    }

    /**
     * User 模块(个人模块)
     */
    public static class User {
        /**
         * Every User path continues with "/me" after this prefix; PAGE_TEAM is "/user/me" itself,
         * a leading part of all the other "/user/me/..." paths, though none of those strings
         * equals it.
         */
        private static final String USER = "/user";

        /**
         * 测评页面
         */
        public static final String PAGE_REVIEW = USER + "/me/review";
        /**
         * 测评普通页面
         */
        public static final String PAGE_REVIEW_COMMON = USER + "/me/reviewcommon";
        /**
         * 测评重构页面
         */
        public static final String PAGE_REVIEW2 = USER + "/me/review2";

        /**
         * 测评结果
         */
        public static final String PAGE_REVIEW_DETAIL = USER + "/me/revie/detail";
        /**
         * 公告
         */
        public static final String PAGE_NOTICE = USER + "/me/notice";

        /**
         * 消息
         */
        public static final String PAGE_MESSAGE = USER + "/me/message";

        /**
         * Notice detail extends the notice path: "/user/me/notice" + "/detail" =
         * "/user/me/notice/detail".
         */
        public static final String PAGE_NOTICE_DETAIL = USER + "/me/notice/detail";
        /**
         * 荣誉
         */
        public static final String PAGE_MEDAL = USER + "/me/medal";
        /**
         * 证书
         */
        public static final String PAGE_CERT = USER + "/me/cert";
        /**
         * 荣誉列表
         */
        public static final String PAGE_MEDAL_LIST = USER + "/me/medal/list";

        /**
         * 团队页面
         */
        public static final String PAGE_TEAM = USER + "/me";
        /**
         * 排名
         */
        public static final String PAGE_RANK = USER + "/me/rank";
        /**
         * 单个排行
         */
        public static final String PAGE_SINGLE_RANK = USER + "/me/single-rank";
        /**
         * 考试
         */
        public static final String PAGE_EXAM = USER + "/me/exam";
        /**
         * 考试列表
         */
        public static final String PAGE_EXAM_LIST = USER + "/me/exam/list";
        /**
         * 答题结果
         */
        public static final String PAGE_EXAM_DETAIL = USER + "/me/exam/detail";
        /**
         * 答题解析
         */
        public static final String PAGE_EXAM_DETAIL_ANALY = USER + "/me/exam/analy";
        /**
         * 人脸采集
         */
        public static final String PAGE_FACE_COLLECT = USER + "/me/face-collect";
        /**
         * 人脸采集Tips
         */
        public static final String PAGE_FACE_COLLECT_TIPS = USER + "/me/face-collect/tips";

    }

    /**
     * Home 模块 (首页界面)
     */
    public static class Home {
        /**
         * The activity and fragment Home groups both use "/home"; the fragment side has only
         * "/home/Home" and "/home/Home/search", and none of the suffixes here equals those two.
         */
        private static final String HOME = "/home";
        /**
         * 主页面webView
         */
        public static final String PAGE_WEB = HOME + "/web";

        /**
         * 章节详情
         */
        public static final String PAGE_LEARN_DETAIL = HOME + "/chapter/detail";
        /**
         * Shares the "/home/chapter" segment with the detail and web paths; the three differ only
         * in their last segment.
         */
        public static final String PAGE_LEARN_AUDIO = HOME + "/chapter/audio";

        /**
         * 章节Web页面
         */
        public static final String PAGE_LEARN_WEB = HOME + "/chapter/web";

        /**
         * 学习地图示例
         */
        public static final String PAGE_MAP_LEARN_LIST = HOME + "/learnlist/map";

        /**
         * 学习列表
         */
        public static final String PAGE_LEARN_LIST = HOME + "/learnlist";
        /**
         * 学习任务
         */
        public static final String PAGE_MAP_LEARN_TASK = HOME + "/learnlist/map/task";

        /**
         * 学习地图示例-爬山模式
         */
        public static final String PAGE_MOUNTAIN_LEARN_LIST = HOME + "/learnlist/map/mountain";

        /**
         * 学习类型
         */
        public static final String PAGE_PLAN_LIST = HOME + "/planlist";

        /**
         * 直播间
         */
        public static final String PAGE_PARTICIPANT_LIVE = HOME + "/live_participant";

        /**
         * 社区详情
         */
        public static final String PAGE_COMMUNITY_DETAIL = HOME + "/community/detail";

        /**
         * 活动详情
         */
        public static final String PAGE_COMMON_ACTIVITY = HOME + "/common/activity";

        /**
         * 编辑
         */
        public static final String PAGE_COMMUNITY_EDIT = HOME + "/community/edit";
        /**
         * 社区
         */
        public static final String PAGE_COMMUNITY = HOME + "/community";
        /**
         * 我的直播
         */
        public static final String PAGE_MY_LIVE = HOME + "/live_mine";
        /**
         * 直播预约
         */
        public static final String PAGE_LIVE_MEETING_LAUNCHER = HOME + "/live_meeting";
        /**
         * 直播预约详情
         */
        public static final String PAGE_LIVE_MEETING_DETAIL = HOME + "/live_detail";
        /**
         * 直播回放详情
         */
        public static final String PAGE_LIVE_MEETING_PALYBACK_DETAIL = HOME + "/live_detail/playback";
    }

    /**
     * EMBA 模块
     */
    public static class EMBA {
        /**
         * Inside this class the name EMBA in an expression means this field, not the nested class,
         * because Java prefers a variable over a type of the same simple name; so EMBA_DETAIL is
         * "/emba/detail". The fragment paths also start with "/emba" but end in "/emba" or
         * "/discover".
         */
        private static final String EMBA = "/emba";
        /**
         * EMBA详情
         */
        public static final String EMBA_DETAIL = EMBA + "/detail";
        /**
         * EMBA直播
         */
        public static final String EMBA_OPEN_LIVING = EMBA + "/open/living";
        /**
         * EMBA商业直播
         */
        public static final String EMBA_DAILY_BUSINESS = EMBA + "/daily/business";
        /**
         * EMBA精品课程
         */
        public static final String EMBA_KNOWLEDGE = EMBA + "/knowledge";
        /**
         * EMBA单个视频
         */
        public static final String EMBA_SINGLE_VIDEO = EMBA + "/singlevideo";
        /**
         * EMBA音频页面
         */
        public static final String EMBA_AUDIO_PLAY = EMBA + "/audio/play";
    }

    /**
     * 腾讯云直播
     */
    public static class TencentLiving {
        /**
         * Only one path lives under "/tencent", giving "/tencent/detail".
         */
        private static final String TENCENT = "/tencent";
        /**
         * 腾讯直播详情
         */
        public static final String PAGE_DETAIL = TENCENT + "/detail";
    }

    /**
     * 课程模块
     */
    public static class Lesson {
        /**
         * PAGE_DETAIL is also the name used in TencentLiving; callers tell them apart by the
         * nested class, and the values differ, with "/lesson/detail" here.
         */
        private static final String LESSON = "/lesson";
        /**
         * 课程详情
         */
        public static final String PAGE_DETAIL = LESSON + "/detail";
    }

}
