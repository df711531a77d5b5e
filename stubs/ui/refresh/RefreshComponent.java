// Stand-in for SmartRefreshLayout 1's api.RefreshInternal (the base of a header or footer), under the
// name the app's ui.refresh copies of the SmartRefreshLayout API use; nothing in the app calls its
// members.
package ui.refresh;

public interface RefreshComponent {
}
