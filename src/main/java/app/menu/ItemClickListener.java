/*
 * Callback contract that hands a receiver the clicked MenuItem.
 */
package app.menu;

public interface ItemClickListener {
    void onItemClick(MenuItem item);
}
