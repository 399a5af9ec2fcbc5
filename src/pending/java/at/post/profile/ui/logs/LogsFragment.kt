package at.post.profile.ui.logs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.intent.BaseBindingFragment
import app.binding3.LogsFragmentBinding
import items.logItem
import app.logging.PagLogger
import logs.ReadLogClickListener
import logs.ShareLogClickListener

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

		// The empty-state text shows only when none of the ten slots has a file.
		binding.noLogsText.isVisible = fileIndices.isEmpty()

		binding.recyclerView.withModels {
			fileIndices.forEach { index ->
				logItem {
					// The ID comes from the file index, so each row stays stable across rebuilds.
					id("log_$index")

					title("Log file $index")

					onShareClick(ShareLogClickListener(this@LogsFragment, index))

					onReadClick(
						ReadLogClickListener(index,this@LogsFragment))
				}
			}
		}
	}

	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LogsFragmentBinding =
		LogsFragmentBinding.inflate(inflater, container, false)
}
