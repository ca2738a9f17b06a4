/*
 * Entry points for the rating flow: login, logout and car-find timing results.
 */
package us.tallerio.zus.rating

interface RatingManager {
    fun performLogin()
    fun performLogout()
    fun updateCarFindResult(startTime: Long?, endTime: Long?)
}
