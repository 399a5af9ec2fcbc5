package common

import at.post.app.R
import at.post.core.activity.NavigationActivity

/**
 * Base of the main screen: hosts the app's main navigation graph, which starts at the main screen with its tabs.
 */
abstract class BaseActivity : NavigationActivity(R.navigation.navigation_main)
