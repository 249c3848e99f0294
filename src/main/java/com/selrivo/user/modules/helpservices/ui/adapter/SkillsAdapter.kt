/*
 * Renders skills in two cell kinds chosen by getItemViewType. An item with a non-empty name is a
 * skill cell showing name and image. An item with an empty or null name is a "more" cell whose
 * image text is shown as "+<image> MORE". The view type picks both the binding inflated in
 * onCreateViewHolder and the branch taken in onBindViewHolder, so the three must agree. Taps on
 * the more cell go to ActionClickListener with code 9 and this adapter.
 */
package com.selrivo.user.modules.helpservices.ui.adapter

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.selrivo.user.R
import com.selrivo.user.databinding.ItemDhMoreSkillsBinding
import com.selrivo.user.databinding.ItemDhSkillsBinding
import com.selrivo.user.modules.adView.ui.ActionClickListener
import com.selrivo.user.modules.helpservices.ui.Skill
import com.selrivo.user.utilities.GlideApp

class SkillsAdapter(val items : ArrayList<Skill>,val context : Context,val callback : SkillAdapterCallBack) :RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    val viewTypeSkill : Int = 1
    val viewTypeMore : Int = 2

    override fun getItemViewType(position: Int): Int {
        val skill = items[position]
        // TextUtils.isEmpty treats null and "" alike, so a skill with a null name also becomes the
        // more cell.
        if(TextUtils.isEmpty(skill.name)) return viewTypeMore
        return viewTypeSkill
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType==viewTypeSkill){
        return  SkillViewHolder(ItemDhSkillsBinding.inflate(LayoutInflater.from(context),parent,false))
        }

        return SkillMoreViewHolder(ItemDhMoreSkillsBinding.inflate(LayoutInflater.from(context),parent,false))



    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputed from the item so the cast below matches the holder created for that same
        // type.
        val viewType = getItemViewType(position)


        if(viewType==viewTypeSkill){
        val viewHolder = holder as SkillViewHolder
        val name = items[position].name
        val image = items[position].image
        viewHolder.nameView.text = name
        // A non-empty image string is parsed as a Uri; ic_pic shows while loading, on failure and
        // for a null model.
        if(!TextUtils.isEmpty(image)){
            GlideApp.with(context).load(Uri.parse(image))
                .fallback(R.drawable.ic_pic)
                .placeholder(R.drawable.ic_pic)
                .error(R.drawable.ic_pic).into(viewHolder.imageView)
        }else{
            // Even with no image the drawable goes through Glide, which replaces any pending
            // request on a recycled view so an older skill's image cannot land here.
            GlideApp.with(context).asDrawable().load(AppCompatResources.getDrawable(viewHolder.imageView.context,R.drawable.ic_pic))
                .into(viewHolder.imageView)
        }
        }else if(viewType==viewTypeMore){
            val viewHolder  = holder as SkillMoreViewHolder
            // The image field supplies the count text: image "5" gives "+5\n MORE".
            val moreText = "+"+items[position].image+"\n MORE"
            viewHolder.moreLabel.text = moreText
            viewHolder.moreLayout.setOnClickListener(ActionClickListener(9,this))
        }


    }

    /**
     * Implemented by the adapter's owner to react to a tap on the more cell.
     */
    interface SkillAdapterCallBack{
        fun onMoreClicked()
    }


    /**
     * Caches the name and image views from the binding once per holder, so each bind reuses them.
     */
    inner class SkillViewHolder(binding: ItemDhSkillsBinding) : RecyclerView.ViewHolder(binding.root){
        val nameView : TextView
        val imageView : ImageView

        init {
            nameView = binding.skillName
            imageView = binding.skillImage
        }

    }

    /**
     * Caches the label and its clickable container from the binding once per holder.
     */
    inner class SkillMoreViewHolder(binding: ItemDhMoreSkillsBinding) : RecyclerView.ViewHolder(binding.root){
        val moreLabel : TextView
        val moreLayout : RelativeLayout

        init {
            moreLabel = binding.skillMore
            moreLayout = binding.moreItemLayout
        }
    }

}
