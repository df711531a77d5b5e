// Stand-in for Firebase Messaging's internal TopicsSubscriber as the library branch (onSuccess) of
// the merged class ListenerHolder names it; topics are kept by the FirebaseMessaging stand-in, so
// there is nothing to sync.
package push

class SubscriptionSync {
    fun startSync() {
    }
}
