/*
 * Shares a department id and the current wrapped rank entry; reading departmentId before it is set
 * throws.
 */
package com.pribenex.me.rank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RankingParentViewModel : ViewModel() {

    lateinit var departmentId: String

    val rankInfo = MutableLiveData<RankItemWrapper>()
}
