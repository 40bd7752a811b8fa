/*
 * Provides a shared screen lifecycle for password activities: onCreate sets the layout and then
 * calls a fixed series of hooks that subclasses override to read input, create the view model, set
 * up views, bind data and observe LiveData. The base observers show or hide the loading animation
 * and hide the keyboard. setPasswordStrength lets subclasses turn a PasswordStrength value into a
 * colored, fading label.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.password

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.base.BaseActivity
import com.veltevik.kaodimuserapp.v2.data.model.PasswordStrength
import com.veltevik.kaodimuserapp.v2.viewModels.password.PasswordViewModel

abstract class BasePasswordActivity<T: PasswordViewModel> : BaseActivity() {
    protected abstract val layoutResource: Int

    protected abstract val rootView: View

    /**
     * Assigned by the subclass in onSetupViewModel, and read afterwards by onBindData and
     * observeResponse, so leaving it unset there makes those calls throw.
     */
    protected lateinit var viewModel: T

    protected open fun onSetupViewModel() {}

    protected open fun onGetInputData() {}

    protected open fun setupUI() {}

    protected open fun onBindData(view: View) {}

    protected open fun observeResponse() {
        viewModel.getIsLoading().observe(this, Observer {
            // A null loading value is ignored, which leaves the loader in whatever state it
            // already had.
            if (it == null) return@Observer
            if (it) {
                showLoadingAnim()
            } else {
                hideLoadingAnim()
            }
        })

        viewModel.getHideKeyboard().observe(this, Observer {
            hideSoftKeyboard()
        })
    }

    /**
     * Order matters: the layout must be set before rootView is read, and the view model must exist
     * before binding and observing start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResource)
        onGetInputData()
        onSetupViewModel()
        setupUI()
        onBindData(rootView)
        observeResponse()
    }

    protected fun setPasswordStrength(textView: TextView, level: PasswordStrength) {
        when (level) {
            PasswordStrength.WEAK -> {
                textView.setTextColor(ContextCompat.getColor(this, R.color.sunglow))
                textView.text = dictionaryRepository.getString("password_weak")
            }
            PasswordStrength.MEDIUM -> {
                textView.setTextColor(ContextCompat.getColor(this, R.color.celestial))
                textView.text = dictionaryRepository.getString("password_safer")
            }
            PasswordStrength.STRONG -> {
                textView.setTextColor(ContextCompat.getColor(this, R.color.lima))
                textView.text = dictionaryRepository.getString("password_strong")
            }
            PasswordStrength.REALLY_STRONG -> {
                textView.setTextColor(ContextCompat.getColor(this, R.color.lima))
                textView.text = dictionaryRepository.getString("password_really_strong")
            }
            // EMPTY clears the text but keeps the previous color. Any other value changes nothing,
            // yet the fade animation below still runs.
            PasswordStrength.EMPTY -> {
                textView.text = ""
            }
            else -> {
               //noop
            }
        }

        runPasswordStrengthAnimation(textView)
    }

    /**
     * Fades the label out over 500 ms, and when that ends, fades it back in over 500 ms. fillAfter
     * holds each final alpha, so the text ends fully visible after about one second.
     */
    private fun runPasswordStrengthAnimation(textView: TextView) {
        val animation = AlphaAnimation(0.0f, 1.0f)
        val outAnimation = AlphaAnimation(1.0f, 0.0f)
        outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {}
            override fun onAnimationRepeat(anim: Animation?) {}
            override fun onAnimationEnd(anim: Animation?) {
                textView.startAnimation(animation)
            }
        })
        textView.startAnimation(outAnimation)
        animation.duration = 500
        animation.fillAfter = true
        outAnimation.duration = 500
        outAnimation.fillAfter = true
        animation.startOffset = outAnimation.startOffset
    }

    override fun onBackPressed() {
        super.onBackPressed()
        hideSoftKeyboard()
    }
}
