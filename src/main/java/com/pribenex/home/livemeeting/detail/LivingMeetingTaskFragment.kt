/*
 * Lists a live session's exam and practice tasks through TaskListAdapter. newInstance stores the
 * task and a status string as arguments, and onViewCreated builds the adapter from that status and
 * fills it. updataUi later refreshes the banner and rows, and it needs onViewCreated to have run
 * first because it uses binding and adapter. The adapter keeps its status for its lifetime, so a
 * status passed to updataUi changes only tvUnover's visibility, not how rows are drawn.
 */
package com.pribenex.home.livemeeting.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenex.base.bean.LivingTask
import com.pribenex.base.bean.Task
import com.pribenex.home.databinding.LivingFragmentTaskBinding

class LivingMeetingTaskFragment : Fragment() {

    private lateinit var binding: LivingFragmentTaskBinding
    private lateinit var adapter: TaskListAdapter

    /**
     * Lazy, so it is read once; tasks passed later to updataUi never replace this value.
     */
    private val task by lazy { requireArguments().getSerializable("LivingTask") as LivingTask }

    companion object {
        fun newInstance(task: LivingTask, status: String) = LivingMeetingTaskFragment().apply {
            val args = Bundle()
            args.putSerializable("LivingTask", task)
            args.putString("status", status)
            arguments = args
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LivingFragmentTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // newInstance always stores a non-null status, so the non-null assertion holds for
        // fragments built through it.
        requireArguments().getString("status")!!.also {
            adapter = TaskListAdapter(it)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // tvUnover is hidden only when status is exactly "4"; any other value, including an
            // empty string, shows it.
            if ("4" == it) {
                binding.tvUnover.visibility = View.GONE
            } else {
                binding.tvUnover.visibility = View.VISIBLE

            }
        }


        // Exams come first, then exercises, and null lists are skipped, so two null lists give an
        // empty list. setNewInstance replaces the adapter's data with this list.
        ArrayList<Task>().apply {
            task.exam?.let { addAll(it) }
            task.exercise?.let { addAll(it) }
            adapter.setNewInstance(this)
        }
    }

    fun updataUi(task: LivingTask, status: String) {
        // fails fast when the adapter has not been set up yet
        adapter
        if ("4" == status) {
            binding.tvUnover.visibility = View.GONE
        } else {
            binding.tvUnover.visibility = View.VISIBLE

        }
        // Same merge as in onViewCreated, but from the task passed in rather than the argument
        // task.
        ArrayList<Task>().apply {
            task.exam?.let { addAll(it) }
            task.exercise?.let { addAll(it) }
            adapter.setNewInstance(this)
        }
    }
}
