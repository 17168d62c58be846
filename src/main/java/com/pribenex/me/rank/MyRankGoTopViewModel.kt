package com.pribenex.me.rank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 我的排名置顶通知器
 */
class MyRankGoTopViewModel : ViewModel() {

    /** 控制是否显示置顶状态 */
    val shouldShowGoTop = MutableLiveData<Boolean>()

    /** 置顶命令 */
    val goTopCommand = MutableLiveData<Unit>()
}
