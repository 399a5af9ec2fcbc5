/*
 * Lists the log files that exist when the view is created. The user can share one as plain text or
 * open it by index in ReadLogFragment. Existence is checked only in onViewCreated, so later
 * changes show only after the view is recreated. Every file access here locks on PagLogger.
 */
package at.post.profile.ui.logs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.intent.BaseBindingFragment
import app.binding3.LogsFragmentBinding
import app.model.LogItemBindingModel
import app.logging.PagLogger
import androidx.navigation.fragment.findNavController

class LogsFragment : BaseBindingFragment<LogsFragmentBinding>() {
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Indices of the log files that currently exist
		val fileIndices =
			(0 until 10).filter { index ->
				synchronized(PagLogger) {
					PagLogger.getLogFile(index)?.exists() == true
				}
			}

		binding.noLogsText.isVisible = fileIndices.isEmpty()

		binding.recyclerView.withModels {
			fileIndices.forEach { index ->
				LogItemBindingModel().apply {
					// The id is stable for each index, so Epoxy can match rows across rebuilds.
					id("log_$index")

					setTitleText("Log file $index")

					setOnShareClick { shareLog(index) }

					setOnReadClick {
						findNavController().navigate(LogsFragmentDirections.toReadLogFragment(index)) }
				}.addTo(this)
			}
		}
	}

	/** Hands the text of log file [index] to an app that the user picks. */
	private fun shareLog(index: Int) {
		// Existence is checked again here because the file may have disappeared since the list was
		// built; in that case nothing is shared.
		val text = synchronized(PagLogger) { PagLogger.getLogFile(index)?.takeIf { it.exists() }?.readText() } ?: return
		val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
		startActivity(Intent.createChooser(send, "Log file $index"))
	}

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LogsFragmentBinding =
		LogsFragmentBinding.inflate(inflater, container, false)
}
