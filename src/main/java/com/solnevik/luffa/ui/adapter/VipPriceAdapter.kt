/*
 * Shows VIP price options, building three labels per row from a price item's fields.
 */
package com.solnevik.luffa.ui.adapter

import com.solnevik.luffa.R
import com.solnevik.luffa.bean.VipListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipPriceAdapter : BaseQuickAdapter<VipListResponse.DataBean, BaseViewHolder>(R.layout.item_rv_vip_price),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: VipListResponse.DataBean) {
        // For example, day_time 30, avg 0.5, user_num 100 and money 15 give 30天会员, 0.5元/天
        // 已有100位用户选择 and 15元.
        holder.setText(R.id.tvContent, "${item.day_time}天会员")
        holder.setText(R.id.tvRemark, "${item.avg}元/天 已有${item.user_num}位用户选择")
        holder.setText(R.id.tvPrice, "${item.money}元")
    }
}
