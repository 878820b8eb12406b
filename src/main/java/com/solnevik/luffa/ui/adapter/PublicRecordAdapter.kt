/*
 * Binds one record per row: a cover image, a title, a formatted duration, a size label and two
 * icon buttons, only one of which shows depending on isPublish. Taps on the tag icon and on the
 * close icon go to two separate listeners, each given the row's position. A tap anywhere on the
 * row opens PlayVideoActivity with the record's long_link. Both listeners are read while a row is
 * bound, so they must be set before rows are bound, or those rows get no handler on their icons.
 */
package com.solnevik.luffa.ui.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.solnevik.luffa.PlayVideoActivity
import com.solnevik.luffa.R
import com.solnevik.luffa.bean.VideoListResponse
import com.solnevik.luffa.utils.isNotNull
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wudao.supersend.top.click

/**
 * isPublish is fixed for the adapter's whole life and decides which icon every row shows.
 */
class PublicRecordAdapter(val isPublish: Boolean) :
    BaseQuickAdapter<VideoListResponse.DataBean.ListBean, BaseViewHolder>(R.layout.item_rv_recoder_public),
    LoadMoreModule {

    /**
     * Receives taps on tagView and stays null until setOnItemClickListener is called.
     */
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnLayoutListener: OnLayoutListener? = null

    override fun convert(holder: BaseViewHolder, item: VideoListResponse.DataBean.ListBean) {
        // Both branches load something into the view, so a recycled row never keeps the previous
        // item's picture; when isNotNull rejects the link, a bundled drawable is shown.
        if (isNotNull(item.image_long_link)) {
            Glide.with(context).load(item.image_long_link).into(holder.getView(R.id.imageView))
        } else {
            Glide.with(context).load(R.drawable.img_material2)
                .into(holder.getView(R.id.imageView))
        }

        // The title uses the same idea, with a fixed placeholder text when isNotNull rejects it,
        // so old text is always overwritten.
        if (isNotNull(item.title)) {
            holder.setText(R.id.tvTitle, item.title)
        } else {
            holder.setText(R.id.tvTitle, "标题")
        }
        // Splits the time into units of 60; the remainder is padded to two digits
        val hour = item.time / 60L
        val minute = item.time % 60L

        // For example, time 125 gives 2 and 5 and shows "2:05", and time 0 shows "00:00". Only the
        // first part is left unpadded.
        var timerText = if (hour != 0L) {
            "$hour:"
        } else {
            "00:"
        }
        if (minute != 0L) {
            if (minute < 10L) {
                timerText += "0"
            }
            timerText += minute
        } else {
            timerText += "00"
        }

        holder.setText(R.id.tvTime, timerText)
        // The size gets an M suffix, so size 12 shows 12M, and a rejected size shows 0M.
        if (isNotNull(item.size)) {
            holder.setText(R.id.tvSize, "${item.size}M")
        } else {
            holder.setText(R.id.tvSize, "0M")
        }

        // The tag tap is wired only if a listener exists at bind time, and the handler reads
        // layoutPosition when tapped, so it reports the row's current position even after items
        // have shifted.
        if (mOnItemClickListener != null) {
            holder.getView<ImageView>(R.id.tagView).click {
                mOnItemClickListener?.onItemClick(holder.layoutPosition, holder.getView(R.id.tagView))
            }
        }
        if (mOnLayoutListener != null) {
            holder.getView<ImageView>(R.id.ivClose).click {
                mOnLayoutListener?.onItemClick(holder.layoutPosition, holder.getView(R.id.ivClose))
            }
        }
        // Exactly one icon is visible per row, so in publish mode only the tag listener can fire,
        // and otherwise only the close listener.
        if (isPublish) {
            holder.getView<ImageView>(R.id.ivClose).visibility = View.GONE
            holder.getView<ImageView>(R.id.tagView).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.ivClose).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.tagView).visibility = View.GONE
        }
        if (mOnItemClickListener != null) {
            holder.getView<ImageView>(R.id.tagView).click {
                mOnItemClickListener?.onItemClick(holder.layoutPosition, holder.getView(R.id.tagView))
            }
        }


        // A row tap goes straight to the player with long_link under the key url and passes
        // through neither listener.
        holder.getView<LinearLayout>(R.id.lyRoot).click {
            val intent = Intent(context, PlayVideoActivity::class.java)
            intent.putExtra("url", item.long_link)
            context.startActivity(intent)
        }

    }

    /**
     * Both listener interfaces have the same shape; which one is called tells the caller which
     * icon was tapped.
     */
    interface OnItemClickListener {
        fun onItemClick(pos: Int, view: View)
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    interface OnLayoutListener {
        fun onItemClick(pos: Int, view: View)
    }

    fun setOnLayoutListener(mOnLayoutListener: OnLayoutListener) {
        this.mOnLayoutListener = mOnLayoutListener
    }
}
