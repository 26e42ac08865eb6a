/*
 * Holds one network test record: a date, a network type code and the ping, download and upload
 * results as text, each kept in a public nullable property that the paired get and set functions
 * read and write directly.
 */
package com.renveza.networkinfotools.model

class HistoryDetails(date: String,networktype:Int,ping: String,download: String,upload: String)
{
    /**
     * The id starts at 0 and no constructor argument sets it, so it changes only by assigning it
     * after construction.
     */
    var id:Int=0
    var datehistory:String?=date
    var networktype:Int?=networktype
    var networkping:String?=ping
    var networkdownloadspeed:String?=download
    var networkuploadspeed:String?=upload

    fun getDate():String?
    {
        return datehistory
    }
    fun setDate(date: String)
    {
        datehistory=date
    }

    fun getnetworktype():Int?
    {
        return networktype
    }
    fun setnetworktype(type:Int)
    {
        networktype=type
    }

    fun getnetworkping():String?
    {
        return networkping
    }
    fun setnetworkping(ping: String)
    {
        networkping=ping
    }

    fun getnetworkdownloadspeed():String?
    {
        return networkdownloadspeed
    }
    fun setnetworkdownloadspeed(download: String)
    {
        networkdownloadspeed=download
    }

    fun getnetworkuploadspeed():String?
    {
        return networkuploadspeed
    }
    fun setnetworkuploadspeed(upload: String)
    {
        networkuploadspeed=upload
    }
}
