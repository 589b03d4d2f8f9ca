/*
 * Base for the app's Dagger-injected activities. onCreate sets the layout, lets the subclass set
 * up its views, and adds the initial fragment only on a fresh start. A back press hides the
 * keyboard and notifies the fragment in the container. It then tries to navigate up and falls back
 * to default back handling. A lazily created disposable container is disposed on destroy, but only
 * if it was ever created.
 */
package com.ixrora.ui.base

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ixrora.app.R
import com.ixrora.ui.user.password.PasswordActivity
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.screenshotdetector.ScreenshotDetectionManager
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.Lazy

abstract class BaseActivity : DaggerAppCompatActivity() {

  @Inject lateinit var screenshotDetectionManager: ScreenshotDetectionManager

  private val disposables: Lazy<CompositeDisposable> = lazy { CompositeDisposable() }

  open fun getLayoutId() = R.layout.activity_base

  open fun getFragmentContainerId() = R.id.activity_base_fragment_container

  abstract fun initViews()

  /**
   * Returning null leaves the container empty on first creation.
   */
  abstract fun createInitialFragment(): BaseFragment?

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(getLayoutId())
    initViews()
    // After recreation the fragment manager restores the fragment it already holds, so adding one
    // again would stack a duplicate.
    if (savedInstanceState == null) {
      createInitialFragment()?.let { initialFragment ->
        supportFragmentManager
            .beginTransaction()
            .apply {
              // The fragment's simple class name becomes its tag, so findFragmentByTag can locate
              // it.
              add(getFragmentContainerId(), initialFragment, initialFragment.javaClass.simpleName)
            }
            .commit()
      }
    }
  }

  override fun onDestroy() {
    // The isInitialized check avoids creating a container just to dispose it.
    if (disposables.isInitialized()) {
      if (!disposables.value.isDisposed) {
        disposables.value.dispose()
      }
    }
    super.onDestroy()
  }

  override fun onBackPressed() {
    currentFocus?.let { KeyboardUtil.hideKeyboard(it) }
    // The container must hold a BaseFragment or nothing; any other fragment type makes this cast
    // throw.
    val baseFragment = supportFragmentManager.findFragmentById(getFragmentContainerId()) as BaseFragment?
    baseFragment?.handleBackPress()
    // PasswordActivity skips the navigate-up attempt and always takes the default back action.
    if (this is PasswordActivity) {
      super.onBackPressed()
    } else {
      // Default back runs only when navigating up reports false.
      if (!super.onSupportNavigateUp()) {
        super.onBackPressed()
      }
    }
  }

  private val permissionLauncher: ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
}
