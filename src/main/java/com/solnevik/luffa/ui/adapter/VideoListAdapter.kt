/*
 * Shows a list of groups, each with a time heading and a nested list of records drawn by a fresh
 * PublicRecordAdapter. Taps on a record's tag or close icon come back through this adapter's
 * listeners with both the group position and the record position. A tap on a group's video_bg goes
 * to a third listener that takes no arguments. isPublish and all three listeners are read while a
 * group is bound, so they must be set before binding to reach every group.
 */
package com.solnevik.luffa.ui.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.luffa.R
import com.solnevik.luffa.bean.VideoListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoListAdapter : BaseQuickAdapter<VideoListResponse.DataBean, BaseViewHolder>(R.layout.item_rv_video_list),
    LoadMoreModule {
    var isPublish: Boolean = false
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnLayoutListener: OnLayoutListener? = null
    private var mOnDClickListener: OnDClickListener? = null
    override fun convert(holder: BaseViewHolder, item: VideoListResponse.DataBean) {
        holder.setText(R.id.tvTime, item.time)
        // Each bind builds a new layout manager and inner adapter, so no inner state carries over
        // when a group row is recycled.
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = PublicRecordAdapter(isPublish)
        adapter.setList(item.list)
        recyclerView.adapter = adapter
        // The inner listeners are set in this same bind, before the nested list lays out its rows,
        // so the inner adapter's bind-time null checks find them; tapping the third record of the
        // second group reports 1 and 2.
        adapter.setOnItemClickListener(object : PublicRecordAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int, view: View) {
                mOnItemClickListener?.onItemClick(holder.layoutPosition, pos, view)
            }

        })

        adapter.setOnLayoutListener(object : PublicRecordAdapter.OnLayoutListener {
            override fun onItemClick(pos: Int, view: View) {
                mOnLayoutListener?.onItemClick(holder.layoutPosition, pos, view)
            }

        })

        if (mOnDClickListener != null) {
            holder.getView<LinearLayout>(R.id.video_bg).setOnClickListener {
                mOnDClickListener!!.onItemClick()
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, pos: Int, view: View)
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    interface OnLayoutListener {
        fun onItemClick(position: Int, pos: Int, view: View)
    }

    fun setOnLayoutListener(mOnLayoutListener: OnLayoutListener) {
        this.mOnLayoutListener = mOnLayoutListener
    }

    interface OnDClickListener {
        fun onItemClick()
    }

    fun setOnDListener(mOnDClickListener: OnDClickListener) {
        this.mOnDClickListener = mOnDClickListener
    }
}
