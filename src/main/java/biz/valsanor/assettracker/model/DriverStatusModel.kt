/*
 * Holds from and to date strings for four duty statuses, each starting empty.
 */
package biz.valsanor.assettracker.model

class DriverStatusModel {
    var fromDateOffDuty = ""
    var toDateOffDuty = ""
    var fromDateSleeper = ""
    var toDateSleeper = ""
    var fromDateDriving = ""
    var toDateDriving = ""
    var fromDateOnDuty = ""
    var toDateOnDuty = ""
}
