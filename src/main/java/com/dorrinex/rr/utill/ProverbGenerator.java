/*
 * Stores 45 Russian and 45 English proverbs in two fixed arrays filled by the constructor, and
 * returns one by index through a getter for each language. Nothing here chooses an index or tracks
 * which proverbs were shown, so callers must pick an index from 0 to 44 themselves and call the
 * getter for the language they display. The instance holds no state beyond the two arrays, which
 * are never modified after construction.
 */
package com.dorrinex.rr.utill;

public class ProverbGenerator {
	/**
	 * Length 45 matches the highest filled index, 44, so every slot holds a string once the
	 * constructor returns.
	 */
	String [] probRus = new String [45];
	/**
	 * Same length as probRus, so an index drawn from 0 to 44 can be used with either getter.
	 */
	String [] probEng = new String [45];
    
    public ProverbGenerator()
    {
    	// Each slot is assigned exactly once in ascending order; adding a proverb means enlarging
    	// the array first, because writing index 45 would throw ArrayIndexOutOfBoundsException
    	// during construction.
    	probRus[0]="У плохого мастера и пила плохая";
    	probRus[1]="Под лежачий камень вода не течет";
    	probRus[2]="Вверх не плюй, себя пожалей";
    	probRus[3]="Пьем да посуду бьем; а кому не мило, того в рыло";
    	probRus[4]="Хорош гость, коли в гости редко ходит";
    	probRus[5]="Не спеши, коза, все волки твои будут";
    	probRus[6]="Твои бы речи да Богу в уши";
    	probRus[7]="Покорись беде, и беда тебе покорится";
    	probRus[8]="Пошло так на лад, что и сам тому не рад";
    	probRus[9]="Куда черт не поспеет, туда бабу пошлет";
    	probRus[10]="Полетели за море гуси, прилетели тож не лебеди";
    	probRus[11]="Не все полезно, что в рот полезло";
    	probRus[12]="Бесплатно и уксус сладок";
    	probRus[13]="Баба, что горшок: что ни влей - все кипит";
    	probRus[14]="Взялся за грудь - скажи что-нибудь";
    	probRus[15]="Встречают по одежке, провожают по уму";
    	probRus[16]="Где баба, там рынок; где две, там базар";
    	probRus[17]="Девушки бывают или умные, или красивые";
    	probRus[18]="Если тебе плюют в спину - значит, ты впереди";
    	probRus[19]="Кто ленится тот сзади волочится";
    	probRus[20]="Бабка с кашкой, а дед с ложкой";
    	probRus[21]="Баба с печи летит — семьдесят семь дум передумает";
    	probRus[22]="Без пирога именинника под стол сажают";
    	probRus[23]="Бездонную бочку не наполнишь, жадное брюхо не накормишь";
    	probRus[24]="Бел снег, да ногами топчут, черен мак, да люди едят";
    	probRus[25]="Брат так брат, а не брат — так отдай мой крест да лапти";
    	probRus[26]="На грубое слово не сердись, на ласковое не сдавайся";
    	probRus[27]="На смерть, что на солнце, во все глаза не взглянешь";
    	probRus[28]="Надул в уши баклуши, да и был таков";
    	probRus[29]="Не будешь покойник, будешь полковник";
    	probRus[30]="Не винен гвоздь, что лезет в стену, — обухом колотят";
    	probRus[31]="Не до шуток рыбке, коли крючком под жабру хватают";
    	probRus[32]="Не куёт железо молот, куёт кузнец";
    	probRus[33]="Не нами началось, да на нас оборвалось";
    	probRus[34]="Не погоняй кнутом, погоняй овсом";
    	probRus[35]="Не с той ноги, кума, плясать пошла";
    	probRus[36]="Не учись пиво пить, учись деньги копить";
    	probRus[37]="Одна баба — баба, две бабы — базар, а три — ярмарка";
    	probRus[38]="Одному кивнул, другому моргнул, а третий и сам догадается";
    	probRus[39]="От лося — лосята, от свиньи — поросята";
    	probRus[40]="Палка о двух концах: либо ты меня, либо я тебя";
    	probRus[41]="Первый в совете, и первый в ответе";
    	probRus[42]="По дважды и Бог за одну вину не карает";
    	probRus[43]="Поглядишь — картина, а разглядишь — скотина";
    	probRus[44]="Под кем лёд трещит, а под нами ломится";
    	
    	// Slots 0 to 44 are filled the same way as probRus, so both getters accept the same index
    	// range.
    	probEng[0]="A bad workman quarrels with his tools";
    	probEng[1]="A rolling stone gathers no moss";
    	probEng[2]="Best defence is attack";
    	probEng[3]="Appetite comes with eating";
    	probEng[4]="He that would have the fruit must climb the tree";
    	probEng[5]="Many hands make light work";
    	probEng[6]="Plenty breed pride";
    	probEng[7]="Muck and money go together";
    	probEng[8]="Give a dog a bad name (and hang it)";
    	probEng[9]="Sometimes the remedy is worse than the disease";
    	probEng[10]="You're casting pearls before swine";
    	probEng[11]="Where there's muck, there's brass / money";
    	probEng[12]="Home is where the heart is";
    	probEng[13]="There is no place like home";
    	probEng[14]="In for a penny, in for a pound";
    	probEng[15]="Anger and hate hinder good counsel";
    	probEng[16]="Once a thief, always / ever a thief";
    	probEng[17]="There's honor among thieves";
    	probEng[18]="Set a thief to catch a thief";
    	probEng[19]="Time is a great healer";
    	probEng[20]="Time doesn't stand still";
    	probEng[21]="Time and tide wait for no man";
    	probEng[22]="Never spend your money before you have it";
    	probEng[23]="Don't count your chickens before they are hatched";
    	probEng[24]="Don't boast until you see your enemy dead";
    	probEng[25]="The child is the father of the man";
    	probEng[26]="The more danger, the more honor";
    	probEng[27]="A friend in need is a friend indeed";
    	probEng[28]="Every dog has its day";
    	probEng[29]="Fools rush / walk in where angels fear to tread";
    	probEng[30]="The grass looks greener on the other side of the fence";
    	probEng[31]="Health is better than wealth";
    	probEng[32]="Walls have ears";
    	probEng[33]="Fine words butter no parsnips";
    	probEng[34]="The devil looks after his own";
    	probEng[35]="It's like water off a duck's back";
    	probEng[36]="You are what you own";
    	probEng[37]="Little strokes fell great oaks";
    	probEng[38]="He who pays the piper calls the tune";
    	probEng[39]="Whom the gods love die young";
    	probEng[40]="Different strokes for different folks";
    	probEng[41]="The early bird catches the worm";
    	probEng[42]="You have to strike while the iron is hot";
    	probEng[43]="A soft answer turneth away wrath";
    	probEng[44]="No bees, no honey; no work, no money";
    }
    
    /**
     * Has no body; the instance holds only string arrays, so there is nothing for it to release,
     * and calling it has no effect.
     */
    public void dispose()
    {
    	
    }
    
    /**
     * A direct array lookup with no bounds check of its own: Id 0 returns the first Russian
     * proverb, while 45 or -1 throws ArrayIndexOutOfBoundsException instead of returning null.
     */
    public String getProverbRus(int Id)
    {
    	return probRus[Id];
    }
    
    /**
     * The same lookup on probEng; for example, getProverbEng(41) returns "The early bird catches
     * the worm", and an Id outside 0 to 44 throws.
     */
    public String getProverbEng(int Id)
    {
    	return probEng[Id];
    }
}
