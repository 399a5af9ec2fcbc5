/*
 * Sets a PagButtonView's text from a PagStr resolved through its context, or from a plain string.
 */
@file:JvmName("PagButtonViewUtils")
package app.ui.support

import at.post.app.ui.element.PagButtonView
import at.post.strings.PagStr
import at.post.strings.pagStr as resolvePagStr

fun PagButtonView.setPagStr(pagStr: PagStr) { text = context.resolvePagStr(pagStr) }

fun PagButtonView.setButtonText(text: String?) { this.text = text }
