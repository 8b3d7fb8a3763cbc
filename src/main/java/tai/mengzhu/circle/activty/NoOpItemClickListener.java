/*
 * A shared do-nothing select listener, so taps on GwActivity's grid leave the random selection
 * unchanged.
 */
package tai.mengzhu.circle.activty;

import tai.mengzhu.circle.adapter.TimuAdapter;

final class NoOpItemClickListener implements TimuAdapter.OnSelectListener {
    public static final NoOpItemClickListener INSTANCE = new NoOpItemClickListener();

    @Override
    public final void onSelect(int position) {
    }
}
