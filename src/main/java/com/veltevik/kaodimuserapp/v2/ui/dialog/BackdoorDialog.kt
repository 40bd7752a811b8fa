package com.veltevik.kaodimuserapp.v2.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.veltevik.kaodimuserapp.BuildConfig
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator

/**
 * Testers' screen to point the app at another server environment (production, staging, beta,
 * omega). The choice applies to every request made afterwards.
 */
class BackdoorDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val flavors = ENVIRONMENTS.map { BuildConfig.FLAVOR + it }
        val current = flavors.indexOf(SessionConfig.getAppFlavor())
        return AlertDialog.Builder(requireContext())
            .setTitle(ServiceLocator.provideEnvironment().getBaseUrl())
            .setSingleChoiceItems(flavors.toTypedArray(), current) { dialog, which ->
                SessionConfig.setAppFlavor(flavors[which])
                // The next provider call builds a new environment and HTTP client.
                ServiceLocator.clear()
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        private val ENVIRONMENTS = listOf("", "Staging", "Beta", "Omega")

        fun newInstance(): BackdoorDialog = BackdoorDialog()
    }
}
