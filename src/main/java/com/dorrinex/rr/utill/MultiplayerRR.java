package com.dorrinex.rr.utill;

import com.dorrinex.rr.RussianRoulette;

import org.json.JSONObject;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Iterator;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * Socket.IO client of the online game. It writes what GameOnlineScreen polls: hud.gameId,
 * hud.players and hud.gameState (1 when another player pulls the trigger, 3 when the session
 * ends). The server's address is the system property rr.server, this machine by default.
 */
public class MultiplayerRR {

	public String socketid;
	RussianRoulette game;
	Socket socket;

	public MultiplayerRR(RussianRoulette game) {
		this.game = game;
	}

	public void connectSocet() {
		try {
			// A malformed rr.server value fails here as an unchecked IllegalArgumentException.
			socket = IO.socket(System.getProperty("rr.server", "http://localhost:3000"));
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException(e);
		}
		socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
			@Override
			public void call(Object... args) {
				// Null until the connection is up; a kurokPress arriving earlier counts as another
				// player's.
				socketid = socket.id();
			}
		}).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
			@Override
			public void call(Object... args) {
				game.hud.gameState = 3;
			}
		}).on("gameId", new Emitter.Listener() {
			@Override
			public void call(Object... args) {
				// String.valueOf turns a numeric id into text as well.
				game.hud.gameId = String.valueOf(args[0]);
			}
		}).on("players", new Emitter.Listener() {
			@Override
			public void call(Object... args) {
				// socket id -> player name
				JSONObject players = (JSONObject) args[0];
				HashMap<String, String> map = new HashMap<String, String>();
				Iterator<String> ids = players.keys();
				while (ids.hasNext()) {
					String id = ids.next();
					map.put(id, players.optString(id));
				}
				// The whole map is replaced, so a player missing from the latest list disappears.
				game.hud.players = map;
			}
		}).on("kurokPress", new Emitter.Listener() {
			@Override
			public void call(Object... args) {
				// the server sends every pull to the whole room, the sender's own included
				if (!String.valueOf(args[0]).equals(socketid)) {
					game.hud.gameState = 1;
				}
			}
		});
		socket.connect();
	}

	public void configSocketEventsConnect(String playerName, String roomId) {
		// connectSocet must run first; socket is null until then.
		socket.emit("joinRoom", playerName, roomId);
	}

	public void configSocketEventsCreate() {
		socket.emit("createRoom");
	}

	public void socketKurokPress(String playerName) {
		socket.emit("kurokPress", playerName);
	}

	public void disconnect() {
		// Listeners come off first, so a disconnect asked for here never sets gameState to 3.
		socket.off();
		socket.disconnect();
	}
}
