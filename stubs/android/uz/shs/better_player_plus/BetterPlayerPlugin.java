// Stand-in for the Better Player Flutter plugin (uz.shs.better_player_plus, not served by any
// registry here); only the member this app calls.
package uz.shs.better_player_plus;

import java.util.ArrayList;
import java.util.List;

public class BetterPlayerPlugin {
    final List<BetterPlayer> players = new ArrayList<>();

    /** Disposes player and forgets it. */
    public static void disposePlayer(BetterPlayerPlugin plugin, BetterPlayer player) {
        player.dispose();
        plugin.players.remove(player);
    }
}
