/*
 * Holds the state of a revolver-roulette round: a player list with a turn index, a barrel of
 * barrel slots, the slot now being fired (curretStep) and the slot holding the bullet (bangStep).
 * shakeBarrel picks the bullet slot, checkBang compares it with the current slot, nextStep cycles
 * the slot and nextPlayer cycles the turn. Only the mode-4 constructor fills players, so other
 * modes need setPlayers before any player method is used. bwin, blose, level, health and botstep
 * are plain stored values.
 */
package com.dorrinex.rr.android.GameUtils;

import com.badlogic.gdx.utils.Array;

import java.util.Random;

public class GameLogic {

    /**
     * These are the mode numbers kept in curretMode. The constructor acts only on 4, the
     * battle-royale value.
     */
    public  static  int MODE_ONE_BULLET=0;
    public  static  int MODE_BOT_GAME=1;
    public  static  int MODE_LEGEND_GAME=2;
    public  static  int MODE_FREE_GAME=3;
    public  static  int MODE_BATTLE_ROYALE=4;
    public  static  int MODE_PARTY_MODE=5;

    int[] barrelSlots;
    private Array<Player> players;
    int curretPlayer = 0;
    Random rand;
    private int level = 0;
    private boolean botstep = true;
    private int bwin = 0;
    private int blose = 0;
    /**
     * Slots are numbered 1 to barrel. Without shakeBarrel, the bang lands on the fifth step.
     */
    public int curretStep = 1;
    public int bangStep = 5;
    public int barrel = 6;
    private int health = 0;
    public  int  curretMode=0;


    //Конструктор для заданного режима игры
    public GameLogic(int gameMode){
        curretMode = gameMode;
         switch (gameMode){
             case 4:                 //Режим MODE_BATTLE_ROYALE: шесть игроков
                 Array<Player> p = new Array<Player>();
                 p.add(new Player("PlayerOne ", "1"));
                 p.add(new Player("PlayerTwo ", "2"));
                 p.add(new Player("PlayerThree ", "3"));
                 p.add(new Player("PlayerFour ", "4"));
                 p.add(new Player("PlayerFive ", "5"));
                 p.add(new Player("PlayerSix ", "6"));
                 setPlayers(p);
                 break;
         }
    }



    public GameLogic(Array<Player> players) {
        setPlayers(players);

    }

    public  void  startBattleRoyal(){

    }


    public void shakeBarrel() {
        rand = new Random();
        // nextInt(barrel) returns 0 to barrel-1, and the +1 shifts that to 1 to barrel to match
        // curretStep. With barrel 6 the result is 1 to 6.
        bangStep = rand.nextInt(barrel)+1;
        System.out.println("Прокрутили барабан пуля попала в слот -" + bangStep);

    }

    public void nextPlayer() {
        // The turn index wraps: with three players it goes 0, 1, 2, 0.
        if (curretPlayer < getPlayers().size -1) {
            curretPlayer++;
        } else {
            curretPlayer = 0;
        }
        System.out.println("Ход следующего игрока " + getPlayers().get(curretPlayer).getName() );
    }

    public void nextStep() {
        // With barrel 6 the slot runs 1 to 6, then goes back from 6 to 1.
        if (curretStep < barrel  ) {
            curretStep++;
        } else {
            curretStep = 1;
        }
        System.out.println("Слот " + curretStep);
    }

    public int getCountPlayer(){
        System.out.println("Игроков в игре " + getPlayers().size);
        return  getPlayers().size;
    }

    public Player getCurretPlayer(){
        // Runs before indexing, so an index left past the end by a removal is reset to 0.
        checkPlayerCountsAndFixSize();
        System.out.println("Текущий игрок: "+getPlayers().get(curretPlayer).getName() + getPlayers().get(curretPlayer).getId());
        return getPlayers().get(curretPlayer);
    }

    public  void  removeCurretPlayer(){
        System.out.println("Выходит из игры "+getPlayers().get(curretPlayer).getName());
        // Removal shifts later players down one place, so the same index now points to the next
        // player. For example, with A, B, C and index 2, removing C leaves size 2, and the fix
        // resets the index to 0, which is A.
        getPlayers().removeIndex(curretPlayer);
        checkPlayerCountsAndFixSize();
    }

    public boolean checkBang() {
        if (curretStep == bangStep) {
            System.out.println("Произошел выстрел");
            return true;
        } else {
            System.out.println("Осечка");
            return  false;
        }

    }

    public  void checkPlayerCountsAndFixSize (){
        if (curretPlayer >= getPlayers().size){
            curretPlayer = 0;
        }
    }

    public  boolean isBotstep() {
        return botstep;
    }



    public void setBotstep(boolean botstep) {
        this.botstep = botstep;
    }


    public int getBwin() {
        return bwin;
    }

    public void setBwin(int bwin) {
        this.bwin = bwin;
    }

    public int getBlose() {
        return blose;
    }

    public void setBlose(int blose) {
        this.blose = blose;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public Array<Player> getPlayers() {
        return players;
    }

    public void setPlayers(Array<Player> players) {
        this.players = players;
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }
}
