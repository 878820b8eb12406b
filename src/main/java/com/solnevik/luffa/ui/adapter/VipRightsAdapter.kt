/*
 * Works like the rights list but with its own VIP row layout: each row shows the content text and
 * an image that Glide loads from the item's id.
 */
package com.solnevik.luffa.ui.adapter

import android.widget.ImageView
import com.solnevik.luffa.R
import com.solnevik.luffa.bean.PublicBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipRightsAdapter : BaseQuickAdapter<PublicBean, BaseViewHolder>(R.layout.item_rv_rights_vip),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PublicBean) {
        holder.setText(R.id.tvContent, item.content)
        // Whatever id holds is given to Glide unchanged as the image source.
        Glide.with(context).load(item.id).into(holder.getView<ImageView>(R.id.imageView))
    }
}
