/*
 * Fills a RecyclerView with one row per entry in appnames, showing its name, its download and
 * upload amounts as text from Interval.getSize, and its application icon looked up by package
 * name. Each bind reads the entry at the row's position from the shared list.
 */
package com.example.internetspeedmeterdesign

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renveza.networkinfotools.R
import com.renveza.networkinfotools.model.Package

import me.ibrahimsn.library.DataUsageManager
import me.ibrahimsn.library.Interval

class AppDataUsageData_Adpter(val appnames: ArrayList<Package>,
                              val manager : DataUsageManager,
                              val context: Context?) :
    RecyclerView.Adapter<AppDataUsageData_Adpter.myviewholder>() {

    /**
     * Holds no view references, so every bind looks its views up with findViewById again.
     */
    class myviewholder(itemView: View) : RecyclerView.ViewHolder(itemView){}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): myviewholder {
        // Passing parent with attachToRoot false gives the item its layout params while leaving
        // attachment to RecyclerView.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.app_usage_recycleritem_circular_img, parent, false)
        return myviewholder(itemView)
    }

    override fun onBindViewHolder(holder: myviewholder, position: Int) {
        // Position runs from 0 to getItemCount minus one, so appnames must not change without
        // notifying the adapter.
        val packagename: Package = appnames[position]
        holder.itemView.findViewById<TextView>(R.id.txt_app_name).text = packagename.name
        holder.itemView.findViewById<TextView>(R.id.txt_vdowndatauses).text =Interval.getSize(holder.itemView.context,  packagename.downaload).toString()
        holder.itemView.findViewById<TextView>(R.id.txt_vuploddatauses).text =Interval.getSize(holder.itemView.context,  packagename.upload).toString()

        try {
            // getApplicationIcon throws NameNotFoundException when the package is not installed;
            // catching it keeps the name and sizes shown, with the default icon.
            holder.itemView.findViewById<ImageView>(R.id.img_app_icone).setImageDrawable(holder.itemView.context.packageManager.getApplicationIcon(packagename.packageName))
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            holder.itemView.findViewById<ImageView>(R.id.img_app_icone).setImageDrawable(holder.itemView.context.packageManager.defaultActivityIcon)
        }

    }

    override fun getItemCount(): Int {
       // The row count equals the list size, so an empty list shows no rows.
       return appnames.size
    }
}
