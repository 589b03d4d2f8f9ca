package com.ixrora.ui.selvovex
