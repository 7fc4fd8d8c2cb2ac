/*
 * Radio tab fragment that wires the play and rewind buttons to DashboardAction kinds 0 and 1 and
 * mirrors SimpleMediaViewModel onto its views. The view model comes from the host activity's store
 * and factory, so it outlives the fragment's view. onCreateView starts one coroutine that collects
 * content and position, and onDestroyView cancels it.
 */
package com.alvadex.simplemediaplayer.common.ui.ui.dashboard

import activity.ViewModelHost
import android.app.Fragment
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import app.dashboard.DashboardAction
import com.alvadex.simplemediaplayer.common.ui.SimpleMediaViewModel
import com.sailor.today.international.maritime.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import media.ui.RemoteData

/**
 * The Radio tab: play and rewind, the texts the view model loads and the position it watches.
 */
class DashboardFragment : Fragment() {
    /**
     * The host activity must implement ViewModelHost; otherwise the cast fails the first time
     * viewModel is read.
     */
    val viewModel: SimpleMediaViewModel by ViewModelLazy(SimpleMediaViewModel::class, { (activity as ViewModelHost).store() }, { (activity as ViewModelHost).factory() }, { null })

    // Updates the views while they exist.
    private var viewJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dashboard, container, false)
        view.findViewById<View>(R.id.play_button)!!.setOnClickListener { DashboardAction(this, 0)() }
        view.findViewById<View>(R.id.rewind_button)!!.setOnClickListener { DashboardAction(this, 1)() }
        viewJob = MainScope().launch {
            // A StateFlow collect never returns, so without this inner launch the position
            // collector below would never start.
            launch {
                viewModel.content.collect {
                    // Only RemoteData carries the texts; any other content value leaves the views
                    // unchanged.
                    if (it is RemoteData) {
                        view.findViewById<TextView>(R.id.participants_text)!!.text = it.participantsText
                        view.findViewById<TextView>(R.id.image_text)!!.text = it.imageText
                        view.findViewById<TextView>(R.id.link_text)!!.text = it.linkText
                    }
                }
            }
            viewModel.position.collect {
                // Milliseconds are cut to whole seconds. For example, 125400 ms becomes 125 s,
                // shown as 2:05.
                view.findViewById<TextView>(R.id.position_text)!!.text = DateUtils.formatElapsedTime(it / 1000)
            }
        }
        return view
    }

    override fun onDestroyView() {
        viewJob?.cancel()
        super.onDestroyView()
    }
}
