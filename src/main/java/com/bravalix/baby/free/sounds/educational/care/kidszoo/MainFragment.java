/*
 * Fragment that shows a three-column grid of 27 animals and opens a DetailedView for whichever one
 * is tapped. Three public static lists hold drawable and raw resource ids in the same animal
 * order. onCreateView refills them, zips index i of each into one Animal, and hands that list to
 * RecyclerViewAdapter. A tap packs the tapped Animal and the cell's screen position into a Bundle,
 * then adds DetailedView over the grid as a back-stack transaction, so back-press returns to the
 * grid.
 */
package com.bravalix.baby.free.sounds.educational.care.kidszoo;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class MainFragment extends Fragment {
    private static final String TAG = MainFragment.class.getSimpleName();
    /**
     * The three lists are shared by every instance and must stay the same length and in the same
     * order, since items are built by matching indexes.
     */
    static public ArrayList<Integer> smallimages = new ArrayList<>();
    static public ArrayList<Integer> bigimages = new ArrayList<>();
    static public ArrayList<Integer> sounds = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main, container, false);
        final RecyclerView mainGrid = v.findViewById(R.id.mainGrid);

        final ArrayList<Animal> items = new ArrayList<>();

        // Each call refills its static list, so recreating the view leaves one set of 27.
        setSmallImages();
        setBigimages();
        setAnimalSounds();
        // The bound of 27 must equal each list's size: one fewer in any list throws
        // IndexOutOfBoundsException, and one extra is silently left out.
        for (int i = 0; i < 27; i++) {
            items.add(new Animal(smallimages.get(i), bigimages.get(i), sounds.get(i)));
        }


        // Three spans over 27 items gives 9 rows.
        mainGrid.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mainGrid.setItemAnimator(new DefaultItemAnimator());
        RecyclerViewAdapter mAdapter = new RecyclerViewAdapter(items, R.layout.maingrid_item);

        mAdapter.setClickListener(new RecyclerViewAdapter.OnRecyclerClickListener() {

            @Override
            public void OnRecyclerItemClicked(View v) {
                int[] xy = new int[]{0, 0};
                // getLocationOnScreen writes the cell's top-left corner rather than the exact
                // touch point, and DetailedView uses that point as the reveal centre.
                v.getLocationOnScreen(xy); //This is the X and Y of wherever you launch from

                Bundle bundle = new Bundle();
                // The child's adapter position indexes items directly, because the adapter was
                // built from this same list.
                bundle.putInt("img", items.get(mainGrid.getChildPosition(v)).getBigImgUri());
                bundle.putIntArray("touchLoc", xy);
                bundle.putSerializable("animal", items.get(mainGrid.getChildPosition(v)));

                DetailedView frag = new DetailedView();
                frag.setArguments(bundle);

                // add rather than replace keeps the grid underneath; addToBackStack lets
                // DetailedView's onBackPressed call remove it again.
                getActivity().getFragmentManager()
                        .beginTransaction()
                        .addToBackStack(null)
                        .add(R.id.container, frag, "detailed")
                        .commit();
            }
        });

        mainGrid.setAdapter(mAdapter);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later this listener only unregisters itself after the first layout
            // and does nothing else.
            v.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    v.removeOnLayoutChangeListener(this);
                }
            });
        }

        return v;
    }

    /**
     * Clearing first keeps the list at 27 entries however many times the view is recreated; the
     * animal order here sets the order for the other two lists.
     */
    public static void setSmallImages() {
        smallimages.clear();
        smallimages.add(R.drawable.bear);
        smallimages.add(R.drawable.beaver);
        smallimages.add(R.drawable.cat);
        smallimages.add(R.drawable.chick);
        smallimages.add(R.drawable.chimpanzee);
        smallimages.add(R.drawable.cock);
        smallimages.add(R.drawable.cow);
        smallimages.add(R.drawable.dog);
        smallimages.add(R.drawable.duck);
        smallimages.add(R.drawable.elephant);
        smallimages.add(R.drawable.goat);
        smallimages.add(R.drawable.goose);
        smallimages.add(R.drawable.gorilla);
        smallimages.add(R.drawable.hen);
        smallimages.add(R.drawable.hyena);
        smallimages.add(R.drawable.lion);
        smallimages.add(R.drawable.panda);
        smallimages.add(R.drawable.parrot);
        smallimages.add(R.drawable.penguin);
        smallimages.add(R.drawable.pig);
        smallimages.add(R.drawable.rhino);
        smallimages.add(R.drawable.sheep);
        smallimages.add(R.drawable.tiger);
        smallimages.add(R.drawable.turkey);
        smallimages.add(R.drawable.wolf);
        smallimages.add(R.drawable.woodpecker);
        smallimages.add(R.drawable.zebra);
    }

    /**
     * Large pictures, in exactly the same animal order as setSmallImages, since index i must
     * describe the same animal.
     */
    public static void setBigimages() {
        bigimages.clear();
        bigimages.add(R.drawable.bearbig);
        bigimages.add(R.drawable.beaverbig);
        bigimages.add(R.drawable.catbig);
        bigimages.add(R.drawable.chickbig);
        bigimages.add(R.drawable.chimpanzeebig);
        bigimages.add(R.drawable.cockbig);
        bigimages.add(R.drawable.cowbig);
        bigimages.add(R.drawable.dogbig);
        bigimages.add(R.drawable.duckbig);
        bigimages.add(R.drawable.elephantbig);
        bigimages.add(R.drawable.goatbig);
        bigimages.add(R.drawable.goosebig);
        bigimages.add(R.drawable.gorillabig);
        bigimages.add(R.drawable.henbig);
        bigimages.add(R.drawable.hyenabig);
        bigimages.add(R.drawable.lionbig);
        bigimages.add(R.drawable.pandabig);
        bigimages.add(R.drawable.parrotbig);
        bigimages.add(R.drawable.penguinbig);
        bigimages.add(R.drawable.pigbig);
        bigimages.add(R.drawable.rhinobig);
        bigimages.add(R.drawable.sheepbig);
        bigimages.add(R.drawable.tigerbig);
        bigimages.add(R.drawable.turkeybig);
        bigimages.add(R.drawable.wolfbig);
        bigimages.add(R.drawable.woodpeckerbig);
        bigimages.add(R.drawable.zebrabig);
    }

    /**
     * Raw sound resources in the same order again; reordering one list pairs a picture with the
     * wrong sound.
     */
    public static void setAnimalSounds() {
        sounds.clear();
        sounds.add(R.raw.bear);
        sounds.add(R.raw.beaver);
        sounds.add(R.raw.cat);
        sounds.add(R.raw.chick);
        sounds.add(R.raw.chimpanzee);
        sounds.add(R.raw.cock);
        sounds.add(R.raw.cow);
        sounds.add(R.raw.dog);
        sounds.add(R.raw.duck);
        sounds.add(R.raw.elephant);
        sounds.add(R.raw.goat);
        sounds.add(R.raw.goose);
        sounds.add(R.raw.gorilla);
        sounds.add(R.raw.hen);
        sounds.add(R.raw.hyena);
        sounds.add(R.raw.lion);
        sounds.add(R.raw.panda);
        sounds.add(R.raw.parrot);
        sounds.add(R.raw.penguin);
        sounds.add(R.raw.pig);
        sounds.add(R.raw.rhino);
        sounds.add(R.raw.sheep);
        sounds.add(R.raw.tiger);
        sounds.add(R.raw.turkey);
        sounds.add(R.raw.wolf);
        sounds.add(R.raw.woodpecker);
        sounds.add(R.raw.zebra);
    }
}
