package com.dorrinex.rr.utill;

/**
 * Name and asset paths of one weapon: hammer atlas, body texture and cylinder atlas.
 */
public class RevolverInfo {

	private String name;
	private String kuroksStr;
	private String revloverKorpus;
	private String baraban;

	/**
	 * Order: name, hammer atlas path, body texture path, cylinder atlas path; all strings, so a
	 * swap still compiles.
	 */
	public RevolverInfo(String name, String kuroksStr, String revloverKorpus, String baraban) {
		this.name = name;
		this.kuroksStr = kuroksStr;
		this.revloverKorpus = revloverKorpus;
		this.baraban = baraban;
	}

	public String getKuroksStr() {
		return kuroksStr;
	}

	public String getRevloverKorpus() {
		return revloverKorpus;
	}

	public String getBaraban() {
		return baraban;
	}
}
