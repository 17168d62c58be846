/*
 * Certificate row wrapping a CertBean; its item type is 2.
 */
package com.pribenex.home.adapter

import com.pribenex.base.bean.CertBean

data class LearnCert(val o: CertBean) : LearnAdapterEntity()
