/*
 * Picks a random forfeit or dare text for a party game, in English or Russian depending on the
 * app's language. The constructor fills two 41-slot arrays of texts. getQuiz reads the
 * three-letter language code from the app, draws an index from 0 to 40, and passes it to the
 * lookup method for the chosen language. Instances can be built directly or through the shared
 * static one, and each holds its own random source, so no call order is needed beyond
 * construction.
 */
package com.dorrinex.rr.android.utilites;

import com.dorrinex.rr.android.App;

import java.util.Random;

public class QuizGenerator {
	/**
	 * Created when the class is first loaded, so the arrays are filled before any caller can reach
	 * it through this field.
	 */
	public static QuizGenerator qG=new QuizGenerator();
	/**
	 * The length 41 must stay equal to the bound passed to nextInt in getQuiz; every slot from 0
	 * to 40 is filled in the constructor, so no draw returns null.
	 */
	String[] quizRus=new String[41];
	/**
	 * Same length as the Russian array, so one drawn index is valid for either language.
	 */
	String[] quizEng=new String[41];
	 /**
	  * Unseeded, so the sequence of draws differs between runs and between instances.
	  */
	 Random rando = new Random();

	/**
	 * Fills every slot of both arrays; the two lists are not translations of each other index by
	 * index, so an index picks unrelated texts in the two languages.
	 */
	public QuizGenerator(){
		quizRus[0]="Изобразите: Свинью у корыта";
		quizRus[1]="Прокукарекайте как заводной петушок";
		quizRus[2]="Испытание: Отожмитесь от пола пять раз";
		quizRus[3]="Изобразите: Белочку верхом на единороге";
		quizRus[4]="Засуньте палец в нос и попросите Вас сфотографировать";
		quizRus[5]="Испытание: Станцуйте Русскую присядку";
		quizRus[6]="Изобразите: Кота на поле валерьянки";
		quizRus[7]="Исполните гитарное соло на воображаемой гитаре, озвучивая все ваши действия";
		quizRus[8]="Cделайте мостик, приговаривая: Кто луший спортсмен? Я лучший спортсмен!";
		quizRus[9]="Скажите быстро скороговорку 3 раза: Еду я по выбоине, из выбоины не выеду я.";
		quizRus[10]="Изобразите: Неандертальца в современном торговом цетре";
		quizRus[11]="Изобразите: Кота,который вылизывает себя";
		quizRus[12]="Придумайте себе смешное прозвище. Так Вас теперь будут называть во время игры";
		quizRus[13]="Играем в глупую собачку, пока другой игрок не проиграет вы обязаны приносить кинутый другими игроками предмет к их ногам";
		quizRus[14]="Скажите голосом Ринаты Литвиновой : Играть в Русскую Рулетку очень занятно";
		quizRus[15]="Постарайтесь достать языком до локтя";
		quizRus[16]="Изобразите: Макаку на должности президента";
		quizRus[17]="Изобразите: Cтатую свободы стоя на одной ноге, стойте пока не проиграет другой игрок";
		quizRus[18]="Изобразите: Петуха,который пытается запрыгнуть на курицу и удержать ее";
		quizRus[19]="Изобразите: Балерину,танцующую под рок-музыку";
		quizRus[20]="Изобразите кипящий чайник";
		quizRus[21]="Расскажите смешной анекдот, если другие игроки не рассмеялись танцуйте в присядку";
		quizRus[22]="Пройдитесь гусиным шагом вокруг других игроков, не забывайте крякать";
		quizRus[23]="Изобразите: Вождя племени Хумба Юмба";
		quizRus[24]="Снимите ботинок и поднесите к уху, представте что говорите с президентом России";
		quizRus[25]="Пока не проиграет другой игрок Вы должны улыбаться! Если вдруг Вы перестали улыбаться Вам получите удар газетой";
		quizRus[26]="Пока не проиграет другой игрок, пойте песенку про Антошку... Тили тили, Трали Вали... ";
		quizRus[27]="Непрекращайте хлопать в ладоши, пока не проиграет другой игрок";
		quizRus[28]="Повезло! Игрок справа от Вас изображает статую свободы стоя на одной ноге!";
		quizRus[29]="Повезло! Игрок слева от Вас танцует Русскую Присядку!";
		quizRus[30]="Повезло! Хорошего Вам настроения счастья здоровья, наказание Вы не получаете";
		quizRus[31]="Теперь Вы вождь мирового пролетариата! Пока не проиграет другой игрок, каждый ход кричите - ПРОЛЕТАРИИ ВСЕХ СТРАН ОБЪЕДИНЯЙТЕСЬ! ";
		quizRus[32]="Поздравляем вы ЦАРЬ БАТЮШКА! Пока вы не проиграете, каждый игрок в начале своего хода делает вам поклон!";
		quizRus[33]="Фристайло ВаТаМаТаФо - быстро начинайте зачитывать русский народный реп. Не стесняйтесь в импровизации.";
		quizRus[34]="Изобразите: ведущего телепередачи в мире животных тема - ЛЕГКОВЕСНЫЕ ЗЕЛЕПУПЫ";
		quizRus[35]="Раз! Два! Три! Четыре! Маршируйте пока не проиграет другой игрок";
		quizRus[36]="Ты Ярошка Скамарошка - играй на губе веселые мелодии пока не проиграет другой игрок!";
		quizRus[37]="Эй братуха теперь у тебя новая кликуха! До конца игры тебя будут кличить Жак Доширак";
		quizRus[38]="Веселые пожарники! Пока не проиграет один из игроков, все игроки должны постоянно дуть на телефон!";
		quizRus[39]="Я Мыкола ПарЫхмаХер! Самостоятельно или с помощью других игроков(как договоритесь) сделайте себе модный причесон! ";
		quizRus[40]="Вы наприеме у стоматолога, откройте рот и не закрывайте пока не проиграет другой игрок";
		// From slot 20 onward the English entries repeat earlier texts, so those texts come up
		// more often than the rest when drawn uniformly.
		quizEng[0]="Show: the pig at the trough";
		quizEng[1]="Sing: Crowed like a roosters";
		quizEng[2]="Test force: Push off the floor five times";
		quizEng[3]="Show: Squirrel riding a unicorn";
		quizEng[4]="Take a picture with your finger in the nose";
		quizEng[5]="Dance 'Russian prisyadka'";
		quizEng[6]="Show: Cat in the field of valerian";
		quizEng[7]="Play solo on imaginary guitar";
		quizEng[8]="Show: Savage in the mall";
		quizEng[9]="Take the shoes attach to your ear. Talk with the President of Russia";
		quizEng[10]="Test force: Sit down 10 times";
		quizEng[11]="Clap(While not lose another player)";
		quizEng[12]="Sing Katyusha! If you do not know this song, dance Russian prisyadka";
		quizEng[13]="Standing on one leg - show The Statue of Liberty. ";
		quizEng[14]="Luck! You do not get punished";
		quizEng[15]="You leader of the world proletariat! Shout - Workers of the world unite!";
		quizEng[16]="Freestyle. Read the rap with a Russian accent";
		quizEng[17]="Until one player loses. All players must blow on the phone";
		quizEng[18]="Sing a song Kalinka Malinka. Kalinka Malinka moya v sadu yagoda malinka moya!";
		quizEng[19]="The reception was at the dentist. Do not close the mouth. While not lose another player";
		quizEng[20]="Take a picture with your finger in the nose";
		quizEng[21]="Dance 'Russian prisyadka'";
		quizEng[22]="Sing: Crowed like a roosters";
		quizEng[23]="Test force: Push off the floor five times";
		quizEng[24]="Show: Squirrel riding a unicorn";
		quizEng[25]="Take a picture with your finger in the nose";
		quizEng[26]="Dance 'Russian prisyadka'";
		quizEng[27]="Sing: Crowed like a roosters";
		quizEng[28]="Test force: Push off the floor five times";
		quizEng[29]="Show: Squirrel riding a unicorn";
		quizEng[30]="Take a picture with your finger in the nose";
		quizEng[31]="Dance 'Russian prisyadka'";
		quizEng[32]="Sing: Crowed like a roosters";
		quizEng[33]="Test force: Push off the floor five times";
		quizEng[34]="Show: Squirrel riding a unicorn";
		quizEng[35]="Take a picture with your finger in the nose";
		quizEng[36]="Dance 'Russian prisyadka'";
		quizEng[37]="Sing: Crowed like a roosters";
		quizEng[38]="Test force: Push off the floor five times";
		quizEng[39]="Show: Squirrel riding a unicorn";
		quizEng[40]="Take a picture with your finger in the nose";
	}
	/**
	 * Returns one text for the current language; each call makes a fresh draw, so the same text
	 * can come back twice in a row.
	 */
	public String getQuiz(App app){
		// Writes the detected three-letter language code to standard output on every call.
		System.out.println("Proverb "+app.getLang().getLocale().getISO3Language());
		String proverb;
		// getISO3Language returns a lowercase three-letter code such as "eng" for English. Only an
		// exact match picks the English list; "rus", "deu" or any other code falls through to the
		// Russian list.
		if(app.getLang().getLocale().getISO3Language().equals("eng")){
			// nextInt(41) yields 0 to 40 inclusive, for example 17, which becomes quizEng[17];
			// changing the array size without changing this bound would throw or leave slots
			// unreachable.
			proverb=getQuizEng(rando.nextInt(41));
		}else{
			// Uses its own draw from the same bound, so the index range matches the Russian array
			// too.
			proverb=getQuizRus(rando.nextInt(41));
		}
		return proverb;
	}
	/**
	 * Id must lie between 0 and 40; a value outside that range throws
	 * ArrayIndexOutOfBoundsException instead of returning null.
	 */
	public String getQuizRus(int Id){
		String quiz=quizRus[Id];
		return quiz;
	}

	/**
	 * Same range rule as the Russian lookup, and it returns the stored string without copying or
	 * formatting it.
	 */
	public String getQuizEng(int Id){
		String quiz=quizEng[Id];
		return quiz;
	}
	
	
	/**
	 * Has an empty body, so a call releases nothing and the instance still works afterwards.
	 */
	public void dispose(){
	}
}
