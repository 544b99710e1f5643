/*
 * Removes fragments from a FragmentManager, working on the last-added fragment and reaching up to
 * two levels of nested child managers. The main remove methods read the fragment count, take the
 * last index, and ask checkChildFrag whether that fragment has children. If it does, they descend
 * and remove the deepest last fragment they reach; otherwise they remove the fragment itself. The
 * boolean variants return true only when nothing was removed. Every call reads the manager afresh,
 * with no shared state, and each removal goes through its own transaction committed with commit().
 */
package net.telvivik.pharmadirectory.check;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class CheckFragment {
     /**
      * With two or more fragments, removes from the last one and returns false: a nested child if
      * it has any, else the fragment itself. With exactly one fragment, removes a nested child if
      * one exists and returns false, but keeps a childless sole fragment and returns true; an
      * empty manager also returns true. Example: fragments [A, B], B holds child C, C holds D.
      * Index 1 is B, which has children, so setRemoveSupportChildVoid descends, finds C has a
      * child, and removeOnlyChildFrag removes D.
      */
     public static boolean checkRemoveFragActivityFinishIfOne(FragmentManager supportFragmentManager){
         int sizeFrag = supportFragmentManager.getFragments().size();

         // This is -1 for an empty manager, but only the branches with at least one fragment use
         // it.
         int dynamicValue = sizeFrag- 1;

            if (sizeFrag > 1) {

                boolean check = checkChildFrag(supportFragmentManager,dynamicValue);

                if (check) {
                    setRemoveSupportChildVoid(supportFragmentManager,dynamicValue);
                }

                else {

                    supportFragmentManager.beginTransaction().remove(supportFragmentManager.getFragments().get(dynamicValue)).commit();

                }

                return false;
            }

            else if (sizeFrag ==1){
                 boolean check = checkChildFrag(supportFragmentManager,dynamicValue);

                 if (check) {
                     // checkChildFrag has just found a child, so this call removes one and returns
                     // false here.
                     return checkRemoveSupportChildBool(supportFragmentManager,dynamicValue);

                 }
                 else {
                     return true;
                 }



            }

        else{
                return true;
            }
    }

     /**
      * Same removal as checkRemoveFragActivityFinishIfOne without the result: a lone childless
      * fragment stays in place and an empty manager is untouched.
      */
     public static void removeFragActivityFinishIfOne(FragmentManager supportFragmentManager){

         int sizeFrag = supportFragmentManager.getFragments().size();
         int dynamicValue = sizeFrag- 1;



         if (sizeFrag > 1) {
             boolean check = checkChildFrag(supportFragmentManager,dynamicValue);

             if (check) {
                 setRemoveSupportChildVoid(supportFragmentManager,dynamicValue);
             }
             else {


                 supportFragmentManager.beginTransaction().remove(supportFragmentManager.getFragments().get(dynamicValue)).commit();

             }



         }

         else if (sizeFrag ==1){
             boolean check = checkChildFrag(supportFragmentManager,dynamicValue);

             if (check) {
                 // Performs the same nested removal as setRemoveSupportChildVoid.
                 removeSupportChildBool(supportFragmentManager,dynamicValue);
             }


         }


     }

     /**
      * Unlike the IfOne variant, this also removes a lone childless fragment. It returns false
      * whenever a removal is made (one or more fragments) and true only for an empty manager.
      */
     public static boolean checkRemoveFragActivityFinishIfZero(FragmentManager supportFragmentManager){
         int sizeFrag = supportFragmentManager.getFragments().size();

         int dynamicValue = sizeFrag- 1;



         if (sizeFrag > 1) {
             boolean check = checkChildFrag(supportFragmentManager,dynamicValue);

             if (check) {
                 setRemoveSupportChildVoid(supportFragmentManager,dynamicValue);
             }
             else {


                 supportFragmentManager.beginTransaction().remove(supportFragmentManager.getFragments().get(dynamicValue)).commit();

             }

             return false;
         }

         else if (sizeFrag ==1){
             boolean check = checkChildFrag(supportFragmentManager,dynamicValue);

             if (check) {
                 setRemoveSupportChildVoid(supportFragmentManager,dynamicValue);
             }
             else {


                 supportFragmentManager.beginTransaction().remove(supportFragmentManager.getFragments().get(dynamicValue)).commit();

             }

             return false;


         }

         else{
             return true;
         }
     }

     /**
      * Void form of checkRemoveFragActivityFinishIfZero: whenever the manager holds any fragment,
      * the last one or its deepest last child is removed.
      */
     public static void removeFragActivityFinishIfZero(FragmentManager supportFragmentManager){

         int sizeFrag = supportFragmentManager.getFragments().size();
         int dynamicValue = sizeFrag- 1;



         if (sizeFrag > 1) {
             boolean check = checkChildFrag(supportFragmentManager,dynamicValue);

             if (check) {
                 setRemoveSupportChildVoid(supportFragmentManager,dynamicValue);
             }
             else {


                 supportFragmentManager.beginTransaction().remove(supportFragmentManager.getFragments().get(dynamicValue)).commit();

             }



         }

         else if (sizeFrag ==1){
             boolean check = checkChildFrag(supportFragmentManager,dynamicValue);

             if (check) {
                 setRemoveSupportChildVoid(supportFragmentManager,dynamicValue);
             }
             else {


                 supportFragmentManager.beginTransaction().remove(supportFragmentManager.getFragments().get(dynamicValue)).commit();

             }



         }
     }


     /**
      * Queues removal of every non-null fragment currently in the manager, each in its own
      * transaction.
      */
     public static void removeFragActivityAll(FragmentManager supportFragmentManager){
         int sizeFrag = supportFragmentManager.getFragments().size();

         if (sizeFrag > 0) {
             // The loop bound is the count read before the loop, and commit() schedules each
             // removal rather than running it at once.
             for (int i = 0; i < sizeFrag; i++) {
                 if (supportFragmentManager.getFragments().get(i)!=null){
                     supportFragmentManager.beginTransaction().remove(supportFragmentManager.getFragments().get(i)).commit();
                 }

             }
         }
     }
     /**
      * Returns false after queuing removal of a non-null fragment and true when the fragment is
      * null, so true means nothing was removed.
      */
     public static boolean removeThisFragmentBool(FragmentManager supportFragmentManager,Fragment fragment){

         if (fragment!=null) {
             supportFragmentManager.beginTransaction().remove(fragment).commit();

             return false;
         }

         else {
             return true;

         }

     }

    /**
     * Queues removal only for a non-null fragment; a null fragment is ignored.
     */
    public static void removeThisFragment(FragmentManager supportFragmentManager, Fragment fragment){

        if (fragment!=null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit();


        }

    }



    /**
     * Acts only when exactly one fragment is present; with zero or several fragments it does
     * nothing.
     */
    public static void removeFragActivityOne(FragmentManager supportFragmentManager) {
         if (supportFragmentManager.getFragments().size() ==1){
             supportFragmentManager.beginTransaction().remove(supportFragmentManager.getFragments().get(0)).commit();
         }
    }

    // check child frag
     private static void setRemoveSupportChildVoid(FragmentManager supportFragmentManager,int dynamicValue) {

         // Descends into the child manager of the fragment at dynamicValue and removes its last
         // child. If that child has children of its own, it removes that child's last child
         // instead. The >1 and ==1 branches do identical work, and an empty child manager leaves
         // everything in place.
         FragmentManager sizeSupportChild =supportFragmentManager.getFragments().get(dynamicValue).getChildFragmentManager();
         int sizeFrag = sizeSupportChild.getFragments().size();

         int dynamicValue2 = sizeFrag- 1;



         if (sizeFrag > 1) {
             boolean check = checkChildFrag(sizeSupportChild,dynamicValue2);

             if (check) {
                 removeOnlyChildFrag(sizeSupportChild,dynamicValue2);
             }
             else {


                 sizeSupportChild.beginTransaction().remove(sizeSupportChild.getFragments().get(dynamicValue2)).commit();

             }



         }

         else if (sizeFrag ==1){
             boolean check = checkChildFrag(sizeSupportChild,dynamicValue2);

             if (check) {
                 removeOnlyChildFrag(sizeSupportChild,dynamicValue2);

             }
             else {


                 sizeSupportChild.beginTransaction().remove(sizeSupportChild.getFragments().get(dynamicValue2)).commit();

             }


         }

     }

     /**
      * Same descent as setRemoveSupportChildVoid. Returns false when a removal was made and true
      * when the fragment at dynamicValue has no children.
      */
     private static boolean checkRemoveSupportChildBool(FragmentManager supportFragmentManager,int dynamicValue) {

         FragmentManager sizeSupportChild =supportFragmentManager.getFragments().get(dynamicValue).getChildFragmentManager();
         int sizeFrag = sizeSupportChild.getFragments().size();

         int dynamicValue2 = sizeFrag- 1;



         if (sizeFrag > 1) {
             boolean check = checkChildFrag(sizeSupportChild,dynamicValue2);

             if (check) {
                 removeOnlyChildFrag(sizeSupportChild,dynamicValue2);
             }
             else {


                 sizeSupportChild.beginTransaction().remove(sizeSupportChild.getFragments().get(dynamicValue2)).commit();

             }

             return false;
         }

         else if (sizeFrag ==1){
             boolean check = checkChildFrag(sizeSupportChild,dynamicValue2);

             if (check) {
                 removeOnlyChildFrag(sizeSupportChild,dynamicValue2);

             }
             else {


                 sizeSupportChild.beginTransaction().remove(sizeSupportChild.getFragments().get(dynamicValue2)).commit();

             }

             return false;

         }
         return true;
     }

     /**
      * Returns nothing and performs the same removal as setRemoveSupportChildVoid, step for step.
      */
     private static void removeSupportChildBool(FragmentManager supportFragmentManager,int dynamicValue) {

         FragmentManager sizeSupportChild =supportFragmentManager.getFragments().get(dynamicValue).getChildFragmentManager();
         int sizeFrag = sizeSupportChild.getFragments().size();

         int dynamicValue2 = sizeFrag- 1;



         if (sizeFrag > 1) {
             boolean check = checkChildFrag(sizeSupportChild,dynamicValue2);

             if (check) {
                 removeOnlyChildFrag(sizeSupportChild,dynamicValue2);
             }
             else {


                 sizeSupportChild.beginTransaction().remove(sizeSupportChild.getFragments().get(dynamicValue2)).commit();

             }


         }

         else if (sizeFrag ==1){
             boolean check = checkChildFrag(sizeSupportChild,dynamicValue2);

             if (check) {
                 removeOnlyChildFrag(sizeSupportChild,dynamicValue2);

             }
             else {


                 sizeSupportChild.beginTransaction().remove(sizeSupportChild.getFragments().get(dynamicValue2)).commit();

             }


         }
     }

    /**
     * Removes the last child of the fragment at dynamicValue in sizeFragment, if that fragment has
     * any; this is the deepest level the class reaches. A null manager or a childless fragment
     * leaves everything untouched.
     */
    private static void removeOnlyChildFrag(FragmentManager sizeFragment,int dynamicValue) {
         if (sizeFragment!=null) {
             boolean check = checkChildFrag(sizeFragment,dynamicValue);
             if (check){
                 FragmentManager childManager = sizeFragment.getFragments().get(dynamicValue).getChildFragmentManager();
                 int sizeFrag2 = childManager.getFragments().size();
                 int dynamicValue2 = sizeFrag2 -1;

                 if (sizeFrag2 > 0) {
                     sizeFragment.getFragments().get(dynamicValue).getChildFragmentManager().beginTransaction().remove(childManager.getFragments().get(dynamicValue2)).commit();

                 }
             }
         }
    }

    /**
     * Returns true when the fragment at the given index has at least one child fragment. The index
     * must be in range, because it is passed to get() before any other test.
     */
    private static boolean checkChildFrag(FragmentManager supportFragmentManager,int dynamicVlue) {

        int sizeFrag = supportFragmentManager.getFragments().get(dynamicVlue).getChildFragmentManager().getFragments().size();


        if (supportFragmentManager.getFragments().get(dynamicVlue) != null) {
            if (sizeFrag > 0) {
                return true;

            }

            else{
                return false;
            }

        }
        else{
            return false;
        }

    }

    /**
     * True when the manager holds at least one fragment.
     */
    public static boolean checkChildSizeFrag(FragmentManager supportFragmentManager){
        int sizeFrag = supportFragmentManager.getFragments().size();

        if (sizeFrag > 0) {

            return true;

        }

        else{
            return false;
        }

    }

    /**
     * Number of fragments currently held by the manager.
     */
    public static int intChildSizeFrag(FragmentManager supportFragmentManager){
        return supportFragmentManager.getFragments().size();
    }





}
