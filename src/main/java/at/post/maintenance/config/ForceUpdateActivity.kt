/*
 * This force-update screen shows an available update from the handler's updateInfo and opens its
 * link when the button is tapped. Once the update is dismissed, it leaves for the splash screen.
 * The observer is set up in onCreate, and onStart calls refresh each time the screen becomes
 * visible.
 */
package at.post.maintenance.config

import app.di.MaintenanceActivityInjector
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.base.RequirementsListener
import app.base.ScreenRouter
import app.maintenance2.MaintenanceBinding
import javax.inject.Inject
import maintenance.BaseMaintenanceActivity

class ForceUpdateActivity : BaseMaintenanceActivity() {

    /**
     * Empty, so getInjectors reports no requirements for this screen.
     */
    private val injectors: Set<RequirementsListener.Requirement> = emptySet()

    @Inject
    lateinit var maintenanceHandler: MaintenanceHandler

    @Inject
    lateinit var launcher: ScreenRouter

    override fun inject() {
        (generatedComponent() as MaintenanceActivityInjector).injectForceUpdateActivity(this)
    }

    override fun createViewBinding(): ViewBinding {
        return MaintenanceBinding.inflate(layoutInflater)
    }

    /** Hands [uri] to whatever app handles ACTION_VIEW for it (the store's page of the update). */
    fun openUri(uri: Uri) = startActivity(Intent(Intent.ACTION_VIEW, uri))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (binding as MaintenanceBinding).headerView.setCloseButtonOnClickListener { this.finish() }

        // Tied to this activity's lifecycle, so states arrive only while it is at least started.
        // Each Available state replaces the button's click listener with one for that state's
        // link.
        maintenanceHandler.updateInfo.observe(this) { state ->
            when (state) {

                is MaintenanceHandler.UpdateInfo.Available -> {
                    (binding as MaintenanceBinding).setMaintenanceState(state)
                    (binding as MaintenanceBinding).buttonView.setOnClickListener {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.link)))
                    }
                }

                // Dismissed routes to the splash screen and closes this one. Any other state
                // leaves the display unchanged.
                MaintenanceHandler.UpdateInfo.Dismissed -> {
                    launcher.navigate(ScreenRouter.Screen.SPLASH)
                    finish()
                }

                else -> { }
            }
        }
    }

    override fun getInjectors(): Set<RequirementsListener.Requirement> {
        return injectors
    }

    override fun onStart() {
        super.onStart()
        maintenanceHandler.refresh()
    }


}
