/*
 * Shows one quote at a time from an in-memory list, lets the user step forward and back through it
 * with wrap-around, and copies or shares the quote on screen, while a banner ad and sometimes a
 * full-screen ad are shown. onCreate builds the ad objects, fills Messages, labels the buttons and
 * then selects index 0. Every change of index goes through setIndexOfMessage, which wraps the
 * index, may request an interstitial, stores the index and redraws textView. The interstitial
 * listener shows the ad as soon as a load finishes, so requesting a load is what ends up
 * displaying it. The banner view is paused, resumed and destroyed along with the activity.
 */
package com.dradarix;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
    /**
     * Button captions, applied in code by setButtonTexts rather than taken from the layout.
     */
    public static final String CopyText = "Copy";
    public static final String ShareText = "Share";
    public static final String NextText = "Next";
    public static final String PreviousText = "Previous";

    /**
     * Passed to both ad requests, alongside a second literal id, as a test device.
     */
    public static final String TestDeviceId = "548AFDB82280AE23FCA334A4AA9C351C";

    /**
     * Index of the quote on screen; it is only written by setIndexOfMessage, so once set it lies
     * between 0 and Messages.size() - 1.
     */
    private int _indexOfMessage;
    /**
     * Chance, out of 100, that an index change requests an interstitial.
     */
    private int percentLuck = 7;

    /**
     * Filled once in onCreate; the order of the add calls is the order that next and previous walk
     * through.
     */
    List <String> Messages = new ArrayList<String>();

    public int getIndexOfMessage() {
        return _indexOfMessage;
    }

    /**
     * Single entry point for changing the quote: wraps out-of-range values, maybe requests an
     * interstitial, stores the value and refreshes the text.
     */
    public void setIndexOfMessage(int value) {
        // Wrap-around example with 3 messages: next from index 2 asks for 3, which exceeds 2 and
        // becomes 0; previous from 0 asks for -1 and becomes 2. Only steps of one are handled,
        // since a value further out is mapped straight to the first or last index.
        if (value > Messages.size() - 1)
            value = 0;
        else if (value < 0)
            value = Messages.size() - 1;

        // nextInt(100) yields 0 to 99, so with percentLuck at 7 the values 0 to 6 pass, about a 7%
        // chance per call, including the first call from onCreate.
        Random random = new Random();
        if (random.nextInt(100) < percentLuck) {
            loadInterstitial();
        }

        // The index is stored only after wrapping, so onMessagesChanged always reads a valid
        // position.
        _indexOfMessage = value;
        onMessagesChanged();
    }

    /**
     * Reads the stored index and puts that message into textView; it needs textView assigned and
     * Messages non-empty.
     */
    private void onMessagesChanged()
    {
        textView.setText(Messages.get(getIndexOfMessage()));
    }
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or those lookups return null.
        setContentView(R.layout.activity_main);

        textView = findViewById(R.id.textView);

        // Created before setIndexOfMessage(0) runs below, because that call may reach
        // loadInterstitial, which uses this field.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_fullscreen));
        // Displays the interstitial as soon as a load completes; loads are only started from
        // loadInterstitial.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

        // Needs the layout already set, since it looks up the banner view.
        showAdmobBanner();

        // Quotes are added before setIndexOfMessage(0), which reads Messages.get(0) and would fail
        // on an empty list.
        Messages.add("A dog is the only thing on earth that loves you more than you love yourself.");
        Messages.add("To love and be loved is to feel the sun from both sides.");
        Messages.add("I have found the paradox, that if you love until it hurts, there can be no more hurt, only more love.");
        Messages.add("Nobody can predict the future. You just have to give your all to the relationship you're in and do your best to take care of your partner, communicate and give them every last drop of love you have. I think one of the most important things in a relationship is caring for your significant other through good times and bad.");
        Messages.add("There can be no deep disappointment where there is not deep love.");
        Messages.add("Love of beauty is taste. The creation of beauty is art.");
        Messages.add("When you arise in the morning, think of what a precious privilege it is to be alive - to breathe, to think, to enjoy, to love.");
        Messages.add("Power is of two kinds. One is obtained by the fear of punishment and the other by acts of love. Power based on love is a thousand times more effective and permanent then the one derived from fear of punishment.");
        Messages.add("If music be the food of love, play on.");
        Messages.add("Friends can help each other. A true friend is someone who lets you have total freedom to be yourself - and especially to feel. " +
                "Or, not feel. Whatever you happen to be feeling at the moment is fine with them. " +
                "That's what real love amounts to - letting a person be what he really is.");
        Messages.add("A successful marriage requires falling in love many times, always with the same person.");
        Messages.add("Love is a smoke made with the fume of sighs.");
        Messages.add("I have found that if you love life, life will love you back.");
        Messages.add("What light is to the eyes - what air is to the lungs - what love is to the heart, liberty is to the soul of man.");
        Messages.add("There is no sincerer love than the love of food.");
        Messages.add("I love deadlines. I like the whooshing sound they make as they fly by.");
        Messages.add("Mama was my greatest teacher, a teacher of compassion, love and fearlessness. If love is sweet as a flower, then my mother is that sweet flower of love.");
        Messages.add("Red is such an interesting color to correlate with emotion, because it's on both ends of the spectrum. On one end you have happiness, falling in love, infatuation with someone, passion, all that. On the other end, you've got obsession, jealousy, danger, fear, anger and frustration.");
        Messages.add("If you love somebody, let them go, for if they return, they were always yours. And if they don't, they never were.");
        Messages.add("When the power of love overcomes the love of power the world will know peace.");
        Messages.add("Happiness cannot be traveled to, owned, earned, worn or consumed. Happiness is the spiritual experience of living every minute with love, grace, and gratitude.");
        Messages.add("True love stories never have endings.");
        Messages.add("We're born alone, we live alone, we die alone. Only through our love and friendship can we create the illusion for the moment that we're not alone.");
        Messages.add("True love doesn't happen right away; it's an ever-growing process. It develops after you've gone through many ups and downs, when you've suffered together, cried together, laughed together.");
        Messages.add("Never forget the three powerful resources you always have available to you: love, prayer, and forgiveness.");
        Messages.add("Unable are the loved to die, for love is immortality.");
        Messages.add("The spirit of Christmas is the spirit of love and of generosity and of goodness. It illuminates the picture window of the soul, and we look out upon the world's busy life and become more interested in people than in things.");
        Messages.add("“Man may have discovered fire, but women discovered how to play with it.” \n" +
                "― Candace Bushnell, Sex and the City");
        Messages.add("“Love doesn't just sit there, like a stone, it has to be made, like bread; remade all the time, made new.” \n" +
                "― Ursula K. Le Guin, The Lathe of Heaven");
        Messages.add("“I don't trust people who don't love themselves and tell me, 'I love you.' ... There is an African saying which is: Be careful when a naked person offers you a shirt.” \n" +
                "― Maya Angelou");
        Messages.add("“It was love at first sight, at last sight, at ever and ever sight.” \n" +
                "― Vladimir Nabokov, Lolita");
        Messages.add("“If you like her, if she makes you happy, and if you feel like you know her---then don't let her go.” \n" +
                "― Nicholas Sparks, Message In A Bottle");
        Messages.add("“How many slams in an old screen door? Depends how loud you shut it. How many slices in a bread? Depends how thin you cut it. How much good inside a day? Depends how good you live 'em. How much love inside a friend? Depends how much you give 'em.” \n" +
                "― Shel Silverstein");
        Messages.add("“If you remember me, then I don't care if everyone else forgets.” \n" +
                "― Haruki Murakami, Kafka on the Shore");
        Messages.add("“I love you more than there are stars in the sky and fish in the sea.” \n" +
                "― Nicholas Sparks");
        Messages.add("I love sleep. My life has the tendency to fall apart when I'm awake, you know?");
        Messages.add("Love planted a rose, and the world turned sweet.");
        Messages.add("I love a man with a great sense of humor and who is intelligent - a man who has a great smile. He has to make me laugh. I like a man who is very ambitious and driven and who has a good heart and makes me feel safe. I like a man who is very strong and independent and confident - that is very sexy - but at the same time, he's very kind to people.");
        Messages.add("Some think love can be measured by the amount of butterflies in their tummy. " +
                "Others think love can be measured in bunches of flowers, or by using the words 'for ever.' But love can only truly be measured by actions. " +
                "It can be a small thing, such as peeling an orange for a person you love because you know they don't like doing it.");
        Messages.add("A tree is known by its fruit; a man by his deeds. A good deed is never lost; he who sows courtesy reaps friendship, and he who plants kindness gathers love.");
        Messages.add("If you love life, don't waste time, for time is what life is made up of.");
        Messages.add("I love spending time with my friends and family. The simplest things in life give me the most pleasure: cooking a good meal, enjoying my friends.");
        Messages.add("Pursue some path, however narrow and crooked, in which you can walk with love and reverence.");
        Messages.add("One cannot think well, love well, sleep well, if one has not dined well.");
        Messages.add("Love him and let him love you. Do you think anything else under heaven really matters?");
        Messages.add("Never go on trips with anyone you do not love.");
        Messages.add("Where we love is home - home that our feet may leave, but not our hearts.");
        Messages.add("We've got this gift of love, but love is like a precious plant. You can't just accept it and leave it in the cupboard or just think it's going to get on by itself. You've got to keep watering it. You've got to really look after it and nurture it.");
        Messages.add("Feelings aroused by the touch of someone's hand, the sound of music, the smell of a flower, a beautiful sunset, a work of art, love, laughter, hope and faith - all work on both the unconscious and the conscious aspects of the self, and they have physiological consequences as well.");
        Messages.add("We never know the love of a parent till we become parents ourselves.");
        Messages.add("I love those who can smile in trouble, who can gather strength from distress, and grow brave by reflection. 'Tis the business of little minds to shrink, but they whose heart is firm, and whose conscience approves their conduct, will pursue their principles unto death.");
        Messages.add("We, the People, recognize that we have responsibilities as well as rights; that our destinies are bound together; that a freedom which only asks what's in it for me, a freedom without a commitment to others, a freedom without love or charity or duty or patriotism, is unworthy of our founding ideals, and those who died in their defense.");
        Messages.add("But let there be spaces in your togetherness and let the winds of the heavens dance between you. Love one another but make not a bond of love: let it rather be a moving sea between the shores of your souls.");
        Messages.add("The greatest gift that you can give to others is the gift of unconditional love and acceptance.");
        Messages.add("Work like you don't need the money. Love like you've never been hurt. Dance like nobody's watching.");

        // Runs after the layout is inflated, since it looks up the four buttons.
        setButtonTexts();
        // Shows the first quote; this also rolls the interstitial chance once.
        setIndexOfMessage(0);
    }

    /**
     * Assigned in showAdmobBanner during onCreate; the lifecycle methods below skip it while it is
     * null.
     */
    private AdView mAdView;
    @Override
    public void onPause() {
        // The banner is paused before the superclass handles the pause.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        // The banner is resumed only after the superclass has resumed.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before the superclass tears down the activity.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }


    private InterstitialAd mInterstitialAd;
    public void showAdmobBanner() {
        // Binds the banner field that onPause, onResume and onDestroy act on.
        mAdView = findViewById(R.id.adView);
        // Both listed test devices are registered on the request before it is built.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(TestDeviceId)
                .addTestDevice("669E772C532BAEFDD46408CC5131F908")
                .build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Starts an interstitial load; when it succeeds the listener set in onCreate calls
     * showInterstitial.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(TestDeviceId)
                .addTestDevice("669E772C532BAEFDD46408CC5131F908")
                .build();

        // The load returns before the ad is ready; the outcome arrives through the AdListener.
        mInterstitialAd.loadAd(adRequest);
    }

    private void showInterstitial() {
        // show is only called when the ad reports loaded, so a call before a load completes does
        // nothing.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


    /**
     * Overwrites whatever captions the layout gives the four buttons with the constants above.
     */
    public void setButtonTexts() {
        ((Button)findViewById(R.id.btcopy)).setText(MainActivity.CopyText);
        ((Button)findViewById(R.id.btshare)).setText(MainActivity.ShareText);
        ((Button)findViewById(R.id.btprevious)).setText(MainActivity.PreviousText);
        ((Button)findViewById(R.id.btnext)).setText(MainActivity.NextText);
    }

    /**
     * Click handler bound from the layout; past the last message it wraps to the first
     * through setIndexOfMessage.
     */
    public void next(View v){
        setIndexOfMessage(getIndexOfMessage() + 1);
    }

    /**
     * Click handler like next; before the first message it wraps to the last through
     * setIndexOfMessage.
     */
    public void previous(View v){
        setIndexOfMessage(getIndexOfMessage() - 1);
    }

    /**
     * Copies the quote currently on screen, as plain text, to the system clipboard.
     */
    public void copy(View v){
        ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        // The text comes from the stored index, so it matches what textView shows.
        ClipData clip = ClipData.newPlainText("", Messages.get(getIndexOfMessage()));
        clipboard.setPrimaryClip(clip);
    }

    public void share(View v){
        // Builds an ACTION_SEND intent of type text/plain carrying the current quote as
        // EXTRA_TEXT.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = Messages.get(getIndexOfMessage());
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        // Wrapping the intent in a chooser makes the system list the apps that can receive it
        // under the title "Share via".
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
}
