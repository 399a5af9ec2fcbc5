package app.model

import androidx.databinding.ViewDataBinding
import at.post.app.R
import at.post.strings.BuildConfig
import com.airbnb.epoxy.DataBindingEpoxyModel

/**
 * Epoxy data-binding model for the profile screen's footer, the version line (layout epoxy_version_info, variable 151).
 */
class ProfileFooterBindingModel : DataBindingEpoxyModel() {
    var infoText: String? = null

    fun applyId() = id("profile_footer")

    fun applyContent() {
        onMutation()
        infoText = BuildConfig.VERSION_NAME
    }

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(151, infoText)
    }

    override fun getDefaultLayout() = R.layout.epoxy_version_info
}
