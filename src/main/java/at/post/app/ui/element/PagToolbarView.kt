package at.post.app.ui.element

import android.content.Context
import android.util.AttributeSet
import at.post.app.R
import com.google.android.material.appbar.MaterialToolbar
import app.ui.support.getStringOrResource

class PagToolbarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : MaterialToolbar(context, attrs, R.attr.toolbarStyle) {

  init {
    // Index 0 of R.styleable.PagToolbarView supplies the title; when absent the title is set to
    // null.
    context.theme.obtainStyledAttributes(attrs, R.styleable.PagToolbarView, R.attr.toolbarStyle, 0)
      .apply {
        title = getStringOrResource(context, 0)
        recycle()
      }
  }
}
