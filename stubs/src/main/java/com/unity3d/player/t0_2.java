// Stand-in for the Unity player's text-input configuration type.
package com.unity3d.player;

public class t0_2 {
}
