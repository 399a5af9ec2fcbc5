/*
 * Displays the full text of one log file, chosen by the log_index navigation argument, and
 * attaches listeners to the scroll-up and scroll-down buttons. It builds the file path itself from
 * PagLogger.logDir instead of calling getLogFile. It therefore finds the same files that
 * LogsFragment lists only while that naming matches.
 */
package at.post.profile.ui.logs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import at.post.app.ui.element.PagTextView
import app.intent.BaseBindingFragment
import app.binding3.ReadLogBinding
import app.listeners.ActionListener
import app.listeners.ClickDispatcher4
import app.logging.PagLogger
import java.io.File

class ReadLogFragment : BaseBindingFragment<ReadLogBinding>() {
	private val navArgs: ReadLogFragmentArgs by navArgs()

	companion object {
		private const val ZERO = 0
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)
		val textView: PagTextView = binding.logText
		// Index 0 maps to log.txt, any other index to log.txt.<index>
		textView.text =
			synchronized(PagLogger) {
				// The text is left null when logDir is null or the file does not exist; the read
				// happens under the PagLogger lock.
				PagLogger
					.logDir
					?.let { File(it, "log.txt${if (navArgs.logIndex == ZERO) "" else ".${navArgs.logIndex}"}").takeIf { file -> file.exists() } }
					?.readText()
			}

		binding.scrollUpBtn.setOnClickListener(
			ActionListener(
				this,
				16,
			),
		)

		binding.scrollDownBtn.setOnClickListener(
			ClickDispatcher4(
				this,
				15,
			),
		)
	}

	override fun createBinding(
		inflater: LayoutInflater,
		container: ViewGroup?,
	): ReadLogBinding = ReadLogBinding.inflate(inflater, container, false)
}
