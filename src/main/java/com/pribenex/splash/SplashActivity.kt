/*
 * Splash screen that picks the first route into the app. initTheme finishes at once when an
 * existing instance is only being brought to the front. Otherwise initData injects the optional
 * "hash" extra and checks whether the agreement must be accepted first. If it must, a
 * non-cancelable agreements dialog either records acceptance and continues, or closes the screen.
 * nextStep then asks the view model for user info, using the hash or a stored token, or sends the
 * user to login.
 */
package com.pribenex.splash

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.base.BaseActivity
import com.pribenex.base.base.BschoolApplication
import com.pribenex.base.manager.AppPFContants
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.DisplayUtil
import com.pribenex.base.utils.ScreenUtils
import com.pribenex.splash.databinding.ActivitySplashBinding
import com.pribenex.splash.ui.AgreementsDialog
import com.pribenex.splash.viewmodel.SplashViewModel

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {

    // 由 SplashActivity$$ARouter$$Autowired 从 intent extras 注入
    @JvmField
    var hash:String? = null

    private var agreementsDialog: AgreementsDialog? = null

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_splash

    override fun initVariableId() = BR.viewModel

    override fun initViewModel(): SplashViewModel? {
        val factory = SplashViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory).get(SplashViewModel::class.java)
    }

    override fun initTheme() {
        super.initTheme()
        // 已有实例被带到前台时直接结束
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
    }

    override fun isUseFullScreenMode(): Boolean = true

    override fun isUserLightMode(): Boolean = false

    override fun initData() {
        super.initData()
        // Must run before nextStep, which reads hash; without it a routed hash would be ignored.
        ARouter.getInstance().inject(this);
        val versionCode: Int = SpHelper.decodeInt(Constants.agreement)
        val appNames = AppPFContants.getAppNames()
        // The dialog shows only for this one app name and only when the stored version differs,
        // e.g. stored 11 and current 12; matching versions or any other app name skip straight to
        // nextStep.
        if (versionCode != DisplayUtil.getVersionCode() && "数字化商学院" == appNames) {
            onUserAgreementSuccess()
        } else {
            BschoolApplication.getInstance().initHa()
            nextStep()
        }
    }

    private fun nextStep() {
        // A non-empty hash takes precedence over any saved token.
        if (hash.isNullOrEmpty()) {
            val token = SpHelper.decodeString(Constants.Token)
            if (token.isNotEmpty()) {
                viewModel.getUserInfo(token)
            } else {
                viewModel.toLogin()
            }
        } else {
            viewModel.getUserInfo(hash)
        }

    }

    /**
     * 进入前首先弹出协议框: 同意后才能往下走
     */
    private fun onUserAgreementSuccess() {
        // Dialog size is screen size minus fixed margins, e.g. width 1080 px minus 64 dp (192 px
        // at density 3) gives 888 px.
        val height = ScreenUtils.getHeight(this) - DensityUtil.dip2px(this, 240f)
        val width: Int = ScreenUtils.getWidth(this) - DensityUtil.dip2px(this, 64f)
        // The builder runs once, but the listeners below are set again on every call.
        if (agreementsDialog == null) {
            agreementsDialog = AgreementsDialog.newBuilder()
                    .setSize(width, height)
                    .setGravity(Gravity.CENTER)
                    .setAgreementId("")
                    .build()
        }
        agreementsDialog?.run {
            isCancelable = false
            setDialogResultListener { view ->
                SpHelper.encode(Constants.agreement, DisplayUtil.getVersionCode())
                BschoolApplication.getInstance().initHa()
                dismiss()
                nextStep()
            }.setDialogDismissListener {
                dismiss()
                finish()
            }

            // 避免重复加载
            if (!isAdded) {
                agreementsDialog?.show(supportFragmentManager, "AgreementsDialog")
            }
        }
    }
}
