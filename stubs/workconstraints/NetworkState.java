// Stand-in for WorkManager's NetworkState: whether the active network is connected, validated, metered and not roaming.
package workconstraints;

public final class NetworkState {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState state = (NetworkState) other;
        return connected == state.connected && validated == state.validated && metered == state.metered
                && notRoaming == state.notRoaming;
    }

    @Override
    public int hashCode() {
        return (connected ? 1 : 0) + (validated ? 16 : 0) + (metered ? 256 : 0) + (notRoaming ? 4096 : 0);
    }

    @Override
    public String toString() {
        return "[ Connected=" + connected + " Validated=" + validated + " Metered=" + metered + " NotRoaming=" + notRoaming + " ]";
    }
}
