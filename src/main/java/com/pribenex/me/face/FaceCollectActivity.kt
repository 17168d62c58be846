/*
 * Drives a face collection screen through the three phases emitted by the view model's uiState:
 * Startup, Collecting and Finish. The start button runs a coroutine loop that asks for the camera
 * permission until it is granted or the user gives up, and then calls vm.startCollect. While the
 * state is Collecting, a FaceCollectFragment is kept under the tag "faceCollect", and it is
 * removed in any other phase. On the Finish phase, confirm calls vm.commit, whose callback shows a
 * success dialog that updates the stored user and closes the screen.
 */
package com.pribenex.me.face

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.pribenex.base.bean.User
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.ToastUtils
import com.pribenex.base.widget.dialog.SimpleCupertinoDialog
import com.pribenex.me.R
import com.pribenex.me.databinding.MeActivityFaceCollectBinding
import com.pribenex.me.face.util.FaceCameraPermissionDialog
import com.pribenex.me.face.util.GoSettingsDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import splitties.permissions.PermissionRequestResult
import splitties.permissions.hasPermission
import splitties.permissions.openApplicationDetailsSettingsAndAwaitResumed
import splitties.permissions.requestPermissions

class FaceCollectActivity : AppCompatActivity() {

	/**
	 * Scoped with viewModels, so the same instance survives configuration changes and re-emits its
	 * current state to the recreated views.
	 */
	private val vm: FaceCollectViewModel by viewModels()

	/**
	 * Set once the tip dialog has been shown, so tryShowFaceTipDialog shows it at most once per
	 * activity instance.
	 */
	private var tipShowed = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val binding = MeActivityFaceCollectBinding.inflate(layoutInflater)

		setContentView(binding.root)

		WindowInsetsControllerCompat(
			window,
			window.decorView
		).isAppearanceLightStatusBars = true

		binding.exit.setOnClickListener { onBackPressed() }

		binding.btnStart.setDullOnClickListener {
			lifecycleScope.launch {
				val permissions = arrayOf(Manifest.permission.CAMERA)
				// Below API 23 the camera permission is granted at install time, so collection
				// starts without any request.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
					vm.startCollect()
					return@launch
				}
				// The rationale dialog is shown before every request, including the first one.
				val showRationaleBeforeFirstAsk = true
				var askCount = 0
				// Each pass checks the permission again first, so coming back from the settings
				// page with the permission granted starts collection without another request.
				while (true) {
					if (permissions.all { hasPermission(it) }) {
						vm.startCollect()
						return@launch
					}
					val showRationale = askCount > 0 || showRationaleBeforeFirstAsk ||
						permissions.any { shouldShowRequestPermissionRationale(it) }
					if (showRationale) {
						// Declining the rationale dialog ends the screen, and accepting it leads
						// on to the system request.
						val goOn = FaceCameraPermissionDialog().showAndAwait(supportFragmentManager)
						if (!goOn) {
							ToastUtils.showShort("获取相机权限失败，即将退出人脸采集！")
							finish()
							return@launch
						}
					}
					val result = requestPermissions(supportFragmentManager, lifecycle, permissions)
					askCount++
					if (result == PermissionRequestResult.Granted) {
						vm.startCollect()
						return@launch
					}
					// The system will no longer prompt, so the user is offered the app settings
					// page and the loop re-checks once the activity resumes. A plain denial loops
					// back to the rationale dialog and asks again.
					if (result is PermissionRequestResult.Denied.DoNotAskAgain) {
						if (GoSettingsDialog().showAndAwait(supportFragmentManager)) {
							openApplicationDetailsSettingsAndAwaitResumed(lifecycle)
						} else {
							ToastUtils.showShort("获取相机权限失败，即将退出人脸采集！")
							finish()
							return@launch
						}
					}
				}
			}
		}

		binding.cancel.setDullOnClickListener {
			vm.backToCollect()
		}

		binding.confirm.setDullOnClickListener {
			vm.commit {
				SimpleCupertinoDialog.newInstance(
					title = "人脸识别开通成功",
					content = "人脸数据会用于考试监考",
					gravity = Gravity.CENTER,
					confirmText = "继续考试",
					cancelText = "",
					icon = R.drawable.ic_img_success,
					onConfirm = {
						val user = SpHelper.decodeParcelable(
							"user_info",
							User::class.java
						)
						user!!.faceResource = User.AvatarResourceBean()
						SpHelper.encodeParcelable("user_info", user)
						finish()
						true
					}
				).apply {
					// The dialog cannot be dismissed by back or an outside touch.
					isCancelable = false
				}.show(supportFragmentManager, "faceTips")
			}
		}

		vm.uiState.onEach {
			binding.phaseStartup.isVisible = it is Startup
			val isCollecting = it is Collecting
			binding.phaseCollecting.isVisible = isCollecting
			binding.phaseFinish.isVisible = it is Finish
			binding.exit.isVisible = it !is Finish

			if (isCollecting) {
				val tr = supportFragmentManager.beginTransaction()
				// The tag check keeps repeated Collecting emissions from replacing the running
				// fragment with a new instance.
				if (supportFragmentManager.findFragmentByTag("faceCollect") == null) {
					tr.replace(
						R.id.phaseCollecting,
						FaceCollectFragment(),
						"faceCollect"
					)
				}
				tr.commit()
			} else {
				val tr = supportFragmentManager.beginTransaction()
				// If no fragment has the tag, nothing is removed and an empty transaction is
				// committed.
				supportFragmentManager.findFragmentByTag("faceCollect")?.let(tr::remove)
				tr.commit()
			}

			when (it) {
				is Startup -> {
					binding.btnStart.text = it.buttonText
					binding.title.text = "人脸数据采集指引"
					binding.btnStart.isEnabled = it.buttonEnabled
					// A disabled start button is dimmed to 40% alpha.
					binding.btnStart.alpha = if (it.buttonEnabled) 1f else 0.4f
				}
				is Collecting -> {
					binding.title.text = ""
				}
				is Finish -> {
					(supportFragmentManager.findFragmentByTag("exit") as? SimpleCupertinoDialog)?.dismiss()
					binding.title.text = "采集结果"
					binding.capturedImage.setImageBitmap(it.face)
				}
			}
		}.launchIn(lifecycleScope)

		vm.faceCount.onEach {
		}.launchIn(lifecycleScope)
	}

	private fun tryShowFaceTipDialog() {
		if (tipShowed) return
		// This also skips when another dialog holds the "faceTips" tag, because the success dialog
		// uses the same tag.
		if (supportFragmentManager.findFragmentByTag("faceTips") != null) return

		SimpleCupertinoDialog
			.newInstance(
				title = "采集提示",
				content = "采集过程中请勿遮挡人脸，否则不能正常采集",
				confirmText = "我知道了",
				cancelText = "",
			)
			.show(supportFragmentManager, "faceTips")

		tipShowed = true
	}

	private fun tryHideFaceTipDialog() {
		(supportFragmentManager.findFragmentByTag("faceTips") as? SimpleCupertinoDialog)
			?.dismiss()
	}

	override fun onBackPressed() {
		// Startup closes at once. Finish ignores back. Collecting asks for confirmation first, and
		// the tag check keeps exit dialogs from stacking.
		if (vm.uiState.value is Startup) {
			finish()
			return
		}
		if (vm.uiState.value is Finish) {
			return
		}
		if (supportFragmentManager.findFragmentByTag("exit") != null) return

		SimpleCupertinoDialog.newInstance(
			title = "是否退出本次人脸采集？",
			confirmText = "退出",
			onConfirm = {
				finish()
				true
			}
		).show(supportFragmentManager, "exit")
	}

}
