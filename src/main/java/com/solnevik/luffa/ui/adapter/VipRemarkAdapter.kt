/*
 * Shows a plain list of PublicBean items with one content text per row, and sets no image or click
 * handling of its own.
 */
package com.solnevik.luffa.ui.adapter

import com.solnevik.luffa.R
import com.solnevik.luffa.bean.PublicBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipRemarkAdapter : BaseQuickAdapter<PublicBean, BaseViewHolder>(R.layout.item_rv_vip_remark),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PublicBean) {
        holder.setText(R.id.tvContent, item.content)
    }
}
