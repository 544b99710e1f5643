/*
 * Fragment that shows a static troubleshooting layout. Its close area removes the fragment from
 * the manager that added it. It keeps no state and reports nothing back to the host.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.R;

public class PaidSolveTheProblemFrag extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.paid_solve_the_problem_frag, container, false);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout linearCloseTroubleshootingFrag = view.findViewById(R.id.linearCloseSolveProblemFragId);
        linearCloseTroubleshootingFrag.setOnClickListener(view1 -> setRemoveFrag());
    }
    private void setRemoveFrag(){
        // Removal is the fragment's only action, and the host's own view state is left as it was.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
