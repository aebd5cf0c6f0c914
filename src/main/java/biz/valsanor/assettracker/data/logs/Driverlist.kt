/*
 * Pairs a driver name with a user id, both empty by default.
 */
package biz.valsanor.assettracker.data.logs

class Driverlist {

    var driverName: String = ""
    var userId: String = ""
}
