/*
 * Shows a list of apps in a RecyclerView, one row per index into four parallel arrays of icons,
 * names, download text and upload text.
 */
package com.renveza.networkinfotools.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renveza.networkinfotools.R

/**
 * The four arrays are read at the same position, so each must hold at least as many entries as
 * appnames, which sets the row count.
 */
class App_Data_Usesge_Adpter(
    val imglist: IntArray,
    val appnames: Array<String>,
    val downloadlist: Array<String>,
    val uplodelist: Array<String>
) : RecyclerView.Adapter<App_Data_Usesge_Adpter.myviewholder>(){
class myviewholder(itemView: View) : RecyclerView.ViewHolder(itemView)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): myviewholder {
        val v= LayoutInflater.from(parent.getContext())
            .inflate(R.layout.app_usage_recycleritem, parent, false)
        return myviewholder(v)
    }

    override fun onBindViewHolder(holder: myviewholder, position: Int) {
        // Views are looked up on every bind rather than cached in the holder, which holds no
        // fields of its own.
        holder.itemView.findViewById<TextView>(R.id.txt_app_name).text = appnames[position]
        holder.itemView.findViewById<TextView>(R.id.txt_vdowndatauses).text = downloadlist[position]
        holder.itemView.findViewById<TextView>(R.id.txt_vuploddatauses).text = uplodelist[position]
        holder.itemView.findViewById<ImageView>(R.id.img_app_icone).setImageResource(imglist[position])
    }

    override fun getItemCount(): Int {
       return  appnames.size
    }


}
