/*
 * Holds the turn and result messages in Russian or English, picked once in the constructor from
 * game.hud.lang.
 */
package com.dorrinex.rr.utill;

import com.dorrinex.rr.RussianRoulette;

public class Lang {
	
	public String botVictory;
	public String botDead;
	public String playerStep;
	public String playerStepP;
	public String playerStepOnline;

	public Lang(RussianRoulette game)
	{
		// Only "rus" and "eng" are handled, and any other value leaves every field null.
		if(game.hud.lang == "rus")
		{
			botVictory = "Вы проиграли! Не растраивайтесь, удача обязательно будет и на вашей стороне!";
			botDead = "Вы победили! Удача явно не на стороне ваших противников! Удача с Вами!";
			playerStep = "Сейчас ходит: Бот";
			playerStepP = "Сейчас ходит: Игрок";
			playerStepOnline = "Сейчас ходит: ";
		}
		
		if(game.hud.lang == "eng")
		{
			botVictory = "Sorry, you not a winner! Luck not at you side!!";
			botDead = "You win! ";
			playerStep = "Curret step: Bot";
			playerStepP = "Curret step: Player";
			playerStepOnline = "Curret step: ";
		}
		
		
		
	}
}
