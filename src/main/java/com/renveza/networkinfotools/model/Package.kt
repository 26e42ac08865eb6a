package com.renveza.networkinfotools.model

/**
 * An installed app with its data usage for a period: bytes downloaded, uploaded and their total.
 */
class Package {
    var version: String? = null
    var packageName: String = ""
    var name: String? = null
    var downaload: Long = 0
    var upload: Long = 0
    var total: Long = 0
}
