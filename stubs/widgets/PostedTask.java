// Stand-in for appcompat's DropDownListView.ResolveHoverRunnable: refreshes the list's drawable state once posted.
package widgets;

public final class PostedTask implements Runnable {
    public final ListView listView;
    public final int kind;

    public PostedTask(ListView listView, int kind) {
        this.listView = listView;
        this.kind = kind;
    }

    @Override
    public void run() {
        listView.refreshDrawableState();
    }
}
