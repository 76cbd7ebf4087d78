package com.dorrinex.rr.actors.tools;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.dorrinex.rr.RussianRoulette;

/**
 * Typewriter text: reveals completeText one character at a time.
 */
public class Pechater extends Actor {

    //ограничение в секундах на появление следующего символа строки
    final float letterSpawnTime = 0.05f;
    //таймер для считывания прошедшего времени
    float timer=0;
    //строка, которая будет наполняться
    String drawText="";
    //вот это текст для заполнения
    String completeText;
    //счетчик для определения номера рисуемого в строке символа
    int stringIndex=0;

    RussianRoulette game;

    public String textPosition;

    public Pechater(RussianRoulette game, String completeText){
        this.game = game;
        this.completeText = completeText;
        this.textPosition = "dialog";

    }
    //собственно обработчик изменения этой строки =)
    @Override
    public void act(float delta) {
        super.act(delta);
        // Time carries over between frames, so the reveal rate does not depend on frame rate.
        timer+=delta;
        //если времени прошло больше, чем 0,05 секунд итд =) и если не достигли конца строки, то =)
        if(timer>=letterSpawnTime){
            // At most one character per act call. With a 0.12 s frame, one character is added and
            // 0.07 s stays in the timer, so the next frame adds another.
            if(stringIndex!=completeText.length()){
                //добавляем в выводимый текст новый символ, соответствующий stringIndex
                drawText=drawText+completeText.charAt(stringIndex);
                stringIndex++;//увеличение счетчика на еденичку
                // Subtracting rather than zeroing keeps the remainder, so the 0.05 s period holds
                // on average.
                timer-=letterSpawnTime;//уменьшаем таймер на величину периода
            }
        }
    }
    //отрисовка уже напечатанной части строки
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Only the part revealed so far is drawn, centred and wrapped in a 400-unit box.
        game.font.draw(batch, drawText, this.getX(), this.getY(), 400f, Align.center, true);
    }
}
